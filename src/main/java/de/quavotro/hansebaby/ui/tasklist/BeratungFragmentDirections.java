/*
 * Pairs the beratung list's detail action with a task id and title in the package's shared
 * ActionToNavigationDetail.
 */
package de.quavotro.hansebaby.ui.tasklist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_beratung to the task detail.
 */
public class BeratungFragmentDirections {
  private BeratungFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationBeratungToNavigationDetail(@NonNull String taskId,
      @NonNull String title) {
    // Both strings go into the bundle under taskId and title, the keys DetailFragmentArgs reads
    // back.
    return new ActionToNavigationDetail(R.id.action_navigation_beratung_to_navigation_detail, taskId,
        title);
  }
}
