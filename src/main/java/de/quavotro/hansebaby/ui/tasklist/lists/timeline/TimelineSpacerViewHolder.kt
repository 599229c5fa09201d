package de.quavotro.hansebaby.ui.tasklist.lists.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import de.quavotro.hansebaby.databinding.ColumnTimelineSpacerBinding
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

/**
 * Implements the viewholder used to display spacer column for the timeline fragment.
 */
class TimelineSpacerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    TimelineBaseViewHolder<ColumnTimelineSpacerBinding>(
        ColumnTimelineSpacerBinding.inflate(inflater, parent, false)
    ) {
    /**
     * The spacer column only takes up room. item is ignored, so any ListItem binds the same.
     */
    override fun bind(item: ListItem) {
        // nothing to bind here, as there is no view content
    }
}
