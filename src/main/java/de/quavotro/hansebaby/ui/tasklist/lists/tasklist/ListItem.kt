package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TimePeriod

/**
 * Special list item class to hold different item types in one list
 *
 * @param itemType item type
 * @param task task (nullable)
 * @param timePeriod timePeriod (nullable)
 */
data class ListItem(
    val itemType: ItemType,
    val task: Task? = null,
    val timePeriod: TimePeriod? = null,
) {

    /**
     * The factories pair each itemType with its matching payload. The constructor itself does not
     * check that they agree.
     */
    companion object {

        fun fromTask(task: Task): ListItem = ListItem(ItemType.Task, task = task)
        fun fromTimePeriod(timePeriod: TimePeriod): ListItem =
            ListItem(ItemType.TimePeriod, timePeriod = timePeriod)

        fun asSpacer(): ListItem = ListItem(ItemType.Spacer)
    }

}
