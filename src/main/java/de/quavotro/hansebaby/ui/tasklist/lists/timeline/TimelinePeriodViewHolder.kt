/*
 * Inflates a period column unattached, as RecyclerView attaches item views itself, and labels it
 * with the item's short time period description.
 */
package de.quavotro.hansebaby.ui.tasklist.lists.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import de.quavotro.hansebaby.databinding.ColumnTimelinePeriodBinding
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

/**
 * Implements the viewholder used to display time periods for the timeline fragment.
 */
class TimelinePeriodViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    TimelineBaseViewHolder<ColumnTimelinePeriodBinding>(
        ColumnTimelinePeriodBinding.inflate(inflater, parent, false)
    ) {
    override fun bind(item: ListItem) {
        // Items without a time period leave the label as it was, so a recycled holder keeps its
        // previous text.
        item.timePeriod?.let {
            binding.tvPeriod.text = it.getShortDescription(itemView.context)
        }
    }
}
