/*
 * Pulls the task detail screen's two required strings out of its argument bundle, under the keys
 * ActionToNavigationDetail writes, and holds them read-only for the getters.
 */
package de.quavotro.hansebaby.ui.tasklist.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Safe Args arguments of R.id.navigation_detail. navArgs() calls fromBundle by reflection.
 */
public class DetailFragmentArgs implements NavArgs {
  @NonNull
  private final String taskId;

  @NonNull
  private final String title;

  private DetailFragmentArgs(@NonNull String taskId, @NonNull String title) {
    this.taskId = taskId;
    this.title = title;
  }

  @NonNull
  public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Setting the class loader first lets the bundle unparcel its contents with the app's classes.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    String taskId = bundle.getString("taskId");
    // A missing key and a stored null both read as null, so either stops construction with an
    // IllegalArgumentException naming the key.
    if (taskId == null) {
      throw new IllegalArgumentException("Argument \"taskId\" is missing or null.");
    }
    String title = bundle.getString("title");
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is missing or null.");
    }
    return new DetailFragmentArgs(taskId, title);
  }

  @NonNull
  public String getTaskId() {
    return taskId;
  }

  @NonNull
  public String getTitle() {
    return title;
  }
}
