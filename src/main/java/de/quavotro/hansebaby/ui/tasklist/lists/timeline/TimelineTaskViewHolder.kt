package de.quavotro.hansebaby.ui.tasklist.lists.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import de.quavotro.hansebaby.databinding.ColumnTimelineTaskBinding
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

/**
 * Implements the viewholder used to display tasks for the timeline fragment.
 */
class TimelineTaskViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    TimelineBaseViewHolder<ColumnTimelineTaskBinding>(
        ColumnTimelineTaskBinding.inflate(inflater, parent, false)
    ) {
    /**
     * item is ignored, so every task column renders the same whatever task it stands for.
     */
    override fun bind(item: ListItem) {
        // nothing is bound to the task column
    }
}
