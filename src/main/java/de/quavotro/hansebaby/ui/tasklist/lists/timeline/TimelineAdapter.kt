/*
 * Feeds timeline columns to a RecyclerView. The adapter puts a spacer item in front of the given
 * items and reports each item's ItemType value as its view type. It then maps that value back to a
 * matching view holder and lets the holder bind the item.
 */
package de.quavotro.hansebaby.ui.tasklist.lists.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ItemType
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

class TimelineAdapter(listItems: List<ListItem>) :
    RecyclerView.Adapter<TimelineBaseViewHolder<out ViewBinding>>() {

    // a spacer is always shown as the first column
    private val listItems = listOf(ListItem.asSpacer()) + listItems

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimelineBaseViewHolder<out ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)

        return when (ItemType.fromValue(viewType)) {
            ItemType.TimePeriod -> TimelinePeriodViewHolder(inflater, parent)
            ItemType.Task -> TimelineTaskViewHolder(inflater, parent)
            ItemType.Spacer -> TimelineSpacerViewHolder(inflater, parent)
        }
    }

    /**
     * Counts the prepended spacer, so an empty input list still gives one item.
     */
    override fun getItemCount(): Int =
        listItems.size

    override fun getItemViewType(position: Int): Int =
        listItems[position].itemType.type

    /**
     * Position 0 is always the spacer, so the caller's item i is bound at position i + 1.
     */
    override fun onBindViewHolder(holder: TimelineBaseViewHolder<out ViewBinding>, position: Int) =
        holder.bind(listItems[position])
}
