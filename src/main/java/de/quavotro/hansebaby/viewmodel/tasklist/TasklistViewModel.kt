/*
 * Supplies the list items of one task category and remembers, for each category, where its list
 * was scrolled. positionMap sits in the companion object, so positions outlive a single view model
 * instance until resetListPositions clears them. init must be called before any other member,
 * because it sets the lateinit category and items. When no position is saved yet, a start position
 * is computed from the user's days since birth.
 */
package de.quavotro.hansebaby.viewmodel.tasklist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ItemType
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

class TasklistViewModel(private val context: Context, private val tasksRepository: TasksRepository, private val userSettingsRepository: UserSettingsRepository) : ViewModel() {
    companion object {
        /**
         * Shared by every instance and keyed by category. Each value is a list index written
         * either by the scroll listener or by calculateListPositionForCurrentDate.
         */
        private val positionMap = HashMap<TaskCategory, Int>()

        fun resetListPositions() {
            positionMap.clear()
        }
    }

    private lateinit var taskCategory: TaskCategory
    lateinit var listItems: List<ListItem>

    fun init(category: TaskCategory) {
        taskCategory = category
        listItems = tasksRepository.getListItemsForCategory(category)
    }

    /**
     * On every scroll event, the listener stores the first fully visible index under the current
     * category. findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
     * no item is fully visible, and that value is stored as well.
     */
    fun registerListPositionListener(recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(PositionUpdater(linearLayoutManager) { pos -> positionMap[taskCategory] = pos})
    }

    fun getCurrentListPosition() : Int {
        if (!positionMap.containsKey(taskCategory)) {
            calculateListPositionForCurrentDate()
        }
        // The non-null assertion holds because the branch above always writes an entry for
        // taskCategory.
        return positionMap[taskCategory]!!
    }

    /**
     * Keeps the last TimePeriod item whose earliestTime is at most the days since birth, then
     * moves one row earlier. For example, if the last match is at index 4, the position becomes 3.
     * A match at index 0, no match at all, or no birthdate each give position 0.
     */
    private fun calculateListPositionForCurrentDate() {
        val daysBetweenBirthAndNow = userSettingsRepository.getUserSettings().calculateDaysBetweenBirthAndNow()
        var listPosition = 0
        daysBetweenBirthAndNow?.let { days ->
            var foundItem: ListItem? = null
            for (item: ListItem in listItems) {
                if (isListItemPeriodEarlierOrEqualToDays(item, days)) {
                    // Does not break out of the loop, so a later matching item overwrites an
                    // earlier one.
                    foundItem = item
                }
            }
            if (foundItem != null) {
                listPosition = listItems.indexOf(foundItem)
            }
        }
        positionMap[taskCategory] = if (listPosition > 0) listPosition-1 else listPosition
    }

    private fun isListItemPeriodEarlierOrEqualToDays(listItem: ListItem, days: Int): Boolean {
        // Items of any other type never match, so only time-period rows can set the start
        // position.
        if (listItem.itemType == ItemType.TimePeriod) {
            val timePeriod = listItem.timePeriod
            return timePeriod?.let {
                it.earliestTime <= days
            } ?: false
        }
        return false
    }

    private class PositionUpdater(private val layoutManager: LinearLayoutManager, private val updater: (Int) -> Unit) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updater(layoutManager.findFirstCompletelyVisibleItemPosition())
        }
    }

    /**
     * A null flag counts as not done, which makes task.done non-null before the repository call;
     * the task object is updated first.
     */
    fun setTaskDone(task: Task, isDone: Boolean?) {
        task.done = isDone ?: false
        tasksRepository.setTaskDone(task, task.done!!)
    }
}

class TasklistViewModelFactory(val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TasklistViewModel(context, RepositoryInjector.provideTasksRepository(context), RepositoryInjector.provideUserSettingsRepository(context)) as T
    }
}
