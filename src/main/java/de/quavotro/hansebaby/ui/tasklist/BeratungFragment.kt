/*
 * This is the task list screen for the CONSULTATION category. A task click opens the detail screen
 * through the Beratung navigation action.
 */
package de.quavotro.hansebaby.ui.tasklist

import androidx.navigation.NavDirections
import de.quavotro.hansebaby.model.TaskCategory

class BeratungFragment : AbstractTasklistFragment() {
    override fun getCategory() = TaskCategory.CONSULTATION

    override fun createDirectionToDetail(taskId: String, title: String): NavDirections =
        BeratungFragmentDirections.actionNavigationBeratungToNavigationDetail(taskId, title)
}
