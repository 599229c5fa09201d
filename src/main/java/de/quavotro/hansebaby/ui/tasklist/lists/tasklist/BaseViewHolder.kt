package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base class for all ViewHolders of the task list
 */
abstract class BaseViewHolder<T : ViewBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: ListItem, onClickListener: ItemOnClickListener)
}
