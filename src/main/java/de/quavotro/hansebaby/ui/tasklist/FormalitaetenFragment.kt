/*
 * This is the task list screen for the FORMALITIES category. A task click opens the detail screen
 * through the Formalitaeten navigation action, with the task id and title.
 */
package de.quavotro.hansebaby.ui.tasklist

import androidx.navigation.NavDirections
import de.quavotro.hansebaby.model.TaskCategory

class FormalitaetenFragment : AbstractTasklistFragment() {
    override fun getCategory() = TaskCategory.FORMALITIES

    override fun createDirectionToDetail(taskId: String, title: String): NavDirections =
        FormalitaetenFragmentDirections.actionNavigationFormalitaetenToNavigationDetail(
            taskId, title
        )
}
