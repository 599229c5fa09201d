/*
 * Builds the formalitaeten list's move to the task detail, with the same argument keys as the
 * other lists' directions.
 */
package de.quavotro.hansebaby.ui.tasklist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.quavotro.hansebaby.R;

/**
 * Safe Args directions from R.id.navigation_formalitaeten to the task detail.
 */
public class FormalitaetenFragmentDirections {
  private FormalitaetenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationFormalitaetenToNavigationDetail(@NonNull String taskId,
      @NonNull String title) {
    // Only the action id differs from the sibling lists; the detail screen receives the same two
    // arguments.
    return new ActionToNavigationDetail(R.id.action_navigation_formalitaeten_to_navigation_detail, taskId,
        title);
  }
}
