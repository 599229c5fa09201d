/*
 * Wraps one TaskService kept in the companion object, so every TasksRepository instance reads and
 * changes the same task list. The first instance built creates that service from a TaskUtil and
 * the tasks and time periods loaded through CsvImportUtil. Later instances reuse it. Each member
 * method forwards directly to that service.
 */
package de.quavotro.hansebaby.repository

import android.content.Context
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.service.TaskService
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem
import de.quavotro.hansebaby.util.CsvImportUtil
import de.quavotro.hansebaby.util.TaskUtil

class TasksRepository(private val context: Context) {
    companion object {
        private lateinit var taskService: TaskService

        /**
         * Initiates a [TaskService]. If a [TaskService] has already been created, then nothing happens.
         *
         * @param context [Context] of the current activity.
         */
        fun initTaskService(context: Context) {
            // Only the first call builds the service. Later calls keep it, even if they pass a
            // different context.
            if (!this::taskService.isInitialized) {
                val taskUtil = TaskUtil(context)
                taskService = TaskService(
                    taskUtil,
                    CsvImportUtil.createAllTasks(context),
                    CsvImportUtil.createTimePeriods(context)
                )
            }
        }
    }

    /**
     * This must run before any method below, because each of them reads the companion's lateinit
     * service.
     */
    init {
        initTaskService(context)
    }

    fun setTaskDone(task: Task, done: Boolean) {
        taskService.setTaskDone(task, done)
    }

    fun getListItemsForCategory(category: TaskCategory): List<ListItem> {
        return taskService.getListItemsForCategory(category)
    }

    fun resetTasks() {
        taskService.resetTasks()
    }

    fun getTasks(): List<Task> {
        return taskService.tasks
    }

    fun getTaskById(taskId: String): Task {
        // Reading an unassigned task throws, so an unknown id fails here
        lateinit var task: Task
        taskService.findTaskById(taskId)?.let { task = it }
        return task
    }
}
