package de.quavotro.hansebaby.util

import android.content.Context

/**
 * Implements utility functions for the tasks.
 */
class TaskUtil(private val context: Context) {
    companion object {
        /**
         * Keys in this file are task ids; an id never stored reads as not done.
         */
        private const val TASK_PREFERENCES_NAME = "HanseBaby.TaskPreferences.pref"
    }

    /**
     * Checks if the task represented by [id] was marked as done.
     */
    fun isTaskDone(id: String): Boolean =
        context.getSharedPreferences(
            TASK_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        ).getBoolean(id, false)

    /**
     * Sets the task marked done state for the task represented by [id].
     */
    fun setTaskDone(id: String, done: Boolean) {
        val editor = context.getSharedPreferences(
            TASK_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        ).edit()

        // apply writes to disk in the background, but a later isTaskDone in this process already
        // sees the new value.
        editor.putBoolean(id, done)
        editor.apply()
    }

    /**
     * Resets all tasks to not done.
     */
    fun resetTasks() {
        val editor = context.getSharedPreferences(
            TASK_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        ).edit()

        // Removes every key in this file, so each isTaskDone falls back to false.
        editor.clear()
        editor.apply()
    }
}
