/*
 * Static factories map each action leaving the menu to a fresh NavDirections that carries only the
 * action id, for a NavController to navigate with. No method keeps state, so they may be called in
 * any order.
 */
package de.quavotro.hansebaby.ui.menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_menu. The actions carry no arguments.
 */
public class MenuFragmentDirections {
  /**
   * A private constructor leaves the static methods as the only way in.
   */
  private MenuFragmentDirections() {
  }

  /**
   * The NavController resolves this id against the current destination, so it fits only while the
   * menu is shown.
   */
  @NonNull
  public static NavDirections actionNavigationMenuToNavigationBirthdate() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_birthdate);
  }

  @NonNull
  public static NavDirections actionNavigationMenuToNavigationFeedback() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_feedback);
  }

  @NonNull
  public static NavDirections actionNavigationMenuToNavigationPhone() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_phone);
  }

  @NonNull
  public static NavDirections actionNavigationMenuToNavigationReminder() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_reminder);
  }

  @NonNull
  public static NavDirections actionNavigationMenuToNavigationReset() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_reset);
  }

  @NonNull
  public static NavDirections actionNavigationMenuToNavigationImpressum() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_impressum);
  }
}
