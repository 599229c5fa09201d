/*
 * Shows the long description of the TimePeriod in a ListItem as the row's text; the click listener
 * is not used.
 */
package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup

import de.quavotro.hansebaby.databinding.RowTimePeriodBinding
import de.quavotro.hansebaby.model.TimePeriod

/**
 * ViewHolder for a [TimePeriod]
 */
class TimePeriodViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<RowTimePeriodBinding>(
        RowTimePeriodBinding.inflate(inflater, parent, false)
    ) {

    override fun bind(item: ListItem, onClickListener: ItemOnClickListener) {
        val timePeriod = item.timePeriod

        // Without a time period, the text view is left unchanged.
        if (timePeriod != null) {
            binding.textTimePeriod.text = timePeriod.getLongDescription(itemView.context)
        }
    }

}
