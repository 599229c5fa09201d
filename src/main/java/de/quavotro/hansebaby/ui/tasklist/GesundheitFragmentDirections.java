/*
 * Gives the gesundheit list its one action to the task detail, passing the task id and title as
 * arguments.
 */
package de.quavotro.hansebaby.ui.tasklist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_gesundheit to the task detail.
 */
public class GesundheitFragmentDirections {
  private GesundheitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationGesundheitToNavigationDetail(@NonNull String taskId,
      @NonNull String title) {
    // A null string passes here unchecked; DetailFragmentArgs.fromBundle rejects it on arrival.
    return new ActionToNavigationDetail(R.id.action_navigation_gesundheit_to_navigation_detail, taskId,
        title);
  }
}
