/*
 * Fills a task row from the Task in a ListItem and forwards clicks on the row and on its done
 * checkbox to the shared ItemOnClickListener.
 */
package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup

import de.quavotro.hansebaby.databinding.RowTaskBinding
import de.quavotro.hansebaby.model.Task

/**
 * ViewHolder for a [Task]
 */
class TaskViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<RowTaskBinding>(
        RowTaskBinding.inflate(inflater, parent, false)
    ) {

    override fun bind(item: ListItem, onClickListener: ItemOnClickListener) {
        // If the item carries no task, no text is set and no listener is attached.
        item.task?.let { task ->

            // Set view with values from task
            binding.taskTitle.text = task.getTitle(itemView.context)
            binding.taskShortDescription.text = task.getShortDescription(itemView.context)
            // A null done state is shown as unchecked.
            binding.taskDone.isChecked = task.done ?: false

            // Set click listeners
            itemView.setOnClickListener {
                onClickListener.taskClicked(task)
            }

            binding.taskDone.setOnClickListener {
                // The checkbox has already toggled when this runs, so its new state is passed on.
                onClickListener.taskDoneClicked(task, binding.taskDone.isChecked)
            }
        }
    }

}
