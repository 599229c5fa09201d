package de.quavotro.hansebaby.ui.tasklist.lists.timeline

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ListItem

/**
 * Base class for all ViewHolders of the timeline
 */
abstract class TimelineBaseViewHolder<T : ViewBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: ListItem)
}
