/*
 * Builds, once at construction, a display list for each task category: the category's tasks in
 * their given order, with a time-period header inserted whenever a task starts outside the
 * previous header's period, and a spacer at the end. It also indexes the tasks by id for lookups.
 * Done-state changes are persisted through TaskUtil, and resetTasks also clears the flags on the
 * Task objects held here.
 */
package de.quavotro.hansebaby.service

import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.model.TimePeriod
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem
import de.quavotro.hansebaby.util.TaskUtil

class TaskService(
    private val taskUtil: TaskUtil,
    val tasks: List<Task>,
    periods: List<TimePeriod>
) {
    /**
     * Filled in init with an entry for every TaskCategory value, so getValue in
     * getListItemsForCategory cannot miss for any enum constant.
     */
    private val listItemsByCategory: MutableMap<TaskCategory, List<ListItem>> = mutableMapOf()
    private val tasksById: MutableMap<String, Task>

    init {
        val timePeriodsMap = createTimePeriodsMap(periods)
        for (category in TaskCategory.values()) {
            listItemsByCategory[category] =
                mergeTasksAndTimePeriods(filterTasksByCategory(category, tasks), timePeriodsMap)
        }

        tasksById = mutableMapOf()
        // If two tasks share an id, the later one in the list replaces the earlier one.
        tasks.forEach { tasksById[it.id] = it }
    }

    // Maps every time value in a period's range to that period.
    private fun createTimePeriodsMap(timePeriods: List<TimePeriod>): Map<Int, TimePeriod> {
        val timePeriodsMap = mutableMapOf<Int, TimePeriod>()
        for (timePeriod in timePeriods) {
            for (day in timePeriod.earliestTime..timePeriod.latestTime) {
                // Where two ranges overlap, the period later in the list wins for the shared
                // values; for example, with 0..5 and 5..10, the value 5 maps to the second period.
                timePeriodsMap[day] = timePeriod
            }
        }
        return timePeriodsMap
    }

    private fun mergeTasksAndTimePeriods(
        tasks: List<Task>,
        timePeriods: Map<Int, TimePeriod>
    ): List<ListItem> {
        val result = mutableListOf<ListItem>()
        var lastUsedTimePeriod: TimePeriod? = null
        for (task in tasks) {
            // A header is added only when the task leaves the last header's period. For tasks at
            // times 3, 4 and 7 with periods 0..5 and 6..10, the result is header(0..5), 3, 4,
            // header(6..10), 7, spacer. The `!!` throws if no period covers the task's
            // earliestTime.
            if (!isTaskInTimePeriod(lastUsedTimePeriod, task)) {
                lastUsedTimePeriod = timePeriods[task.earliestTime]
                result.add(ListItem.fromTimePeriod(lastUsedTimePeriod!!))
            }

            result.add(ListItem.fromTask(task))
        }
        // The spacer is added even for a category with no tasks, so every list has at least one
        // item.
        result.add(ListItem.asSpacer())
        return result
    }

    /**
     * A null period, as before the first task, yields false, so the first task always gets a
     * header.
     */
    private fun isTaskInTimePeriod(timePeriod: TimePeriod?, task: Task): Boolean =
        timePeriod?.isInTimePeriod(task.earliestTime) ?: false

    private fun filterTasksByCategory(
        category: TaskCategory,
        tasks: List<Task>
    ): List<Task> {
        // Matches the task's category string against the enum's taskCategoryName, not against the
        // enum constant itself.
        return tasks.filter { it.category == category.taskCategoryName }
    }

    fun getListItemsForCategory(category: TaskCategory): List<ListItem> =
        listItemsByCategory.getValue(category)

    fun resetTasks() {
        taskUtil.resetTasks()
        // The stored state is reset first, and then each in-memory Task is cleared so that it
        // matches the stored state.
        tasks.forEach { it.done = false }
    }

    fun setTaskDone(task: Task, done: Boolean) {
        // Only the persisted state changes here; the passed Task's done field is left as it is.
        taskUtil.setTaskDone(task.id, done)
    }

    fun findTaskById(taskId: String) : Task? {
        return tasksById[taskId]
    }
}
