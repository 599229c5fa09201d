/*
 * This is the task list screen for the CORONA category. A task click opens the detail screen
 * through the Corona navigation action.
 */
package de.quavotro.hansebaby.ui.tasklist

import androidx.navigation.NavDirections
import de.quavotro.hansebaby.model.TaskCategory

class CoronaFragment : AbstractTasklistFragment() {
    override fun getCategory() = TaskCategory.CORONA

    override fun createDirectionToDetail(taskId: String, title: String): NavDirections =
        CoronaFragmentDirections.actionNavigationCoronaToNavigationDetail(taskId, title)
}
