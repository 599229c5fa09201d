/*
 * One factory gives the corona list's route to the task detail, carrying the chosen task's id and
 * title.
 */
package de.quavotro.hansebaby.ui.tasklist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_corona to the task detail.
 */
public class CoronaFragmentDirections {
  private CoronaFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationCoronaToNavigationDetail(@NonNull String taskId,
      @NonNull String title) {
    // Each call builds a new object; the strings are stored as given and not checked here.
    return new ActionToNavigationDetail(R.id.action_navigation_corona_to_navigation_detail, taskId,
        title);
  }
}
