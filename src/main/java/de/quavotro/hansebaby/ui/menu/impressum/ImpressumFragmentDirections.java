/*
 * Two static factories wrap the impressum screen's outgoing actions, to the licenses and to the
 * impressum detail, each in a new NavDirections holding just the action id.
 */
package de.quavotro.hansebaby.ui.menu.impressum;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_impressum. The actions carry no arguments.
 */
public class ImpressumFragmentDirections {
  private ImpressumFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationImpressumToNavigationLicenses() {
    return new ActionOnlyNavDirections(R.id.action_navigation_impressum_to_navigation_licenses);
  }

  /**
   * As with licenses, the id alone picks the target, so no bundle is built.
   */
  @NonNull
  public static NavDirections actionNavigationImpressumToNavigationImpressumDetail() {
    return new ActionOnlyNavDirections(
        R.id.action_navigation_impressum_to_navigation_impressum_detail);
  }
}
