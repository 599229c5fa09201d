/*
 * This is the task list screen for the HEALTH category. A task click opens the detail screen
 * through the Gesundheit navigation action.
 */
package de.quavotro.hansebaby.ui.tasklist

import androidx.navigation.NavDirections
import de.quavotro.hansebaby.model.TaskCategory

class GesundheitFragment : AbstractTasklistFragment() {
    override fun getCategory() = TaskCategory.HEALTH

    override fun createDirectionToDetail(taskId: String, title: String): NavDirections =
        GesundheitFragmentDirections.actionNavigationGesundheitToNavigationDetail(taskId, title)
}
