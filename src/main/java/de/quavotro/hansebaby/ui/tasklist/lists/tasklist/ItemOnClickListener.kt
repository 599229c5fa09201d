package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import de.quavotro.hansebaby.model.Task

/**
 * Interface for actions triggered on list items
 */
interface ItemOnClickListener {

    /**
     * Called when item is clicked
     *
     * @param task clicked task
     */
    fun taskClicked(task: Task)

    /**
     * Called when "done" is clicked
     *
     * @param task clicked task
     * @param done is task done
     */
    fun taskDoneClicked(task: Task, done: Boolean?)
}
