package de.quavotro.hansebaby.ui.tasklist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Safe Args action from one of the task lists to the task detail, with its arguments.
 */
class ActionToNavigationDetail implements NavDirections {
  private final int actionId;

  @NonNull
  private final String taskId;

  @NonNull
  private final String title;

  ActionToNavigationDetail(int actionId, @NonNull String taskId, @NonNull String title) {
    this.actionId = actionId;
    this.taskId = taskId;
    this.title = title;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("taskId", taskId);
    __result.putString("title", title);
    return __result;
  }
}
