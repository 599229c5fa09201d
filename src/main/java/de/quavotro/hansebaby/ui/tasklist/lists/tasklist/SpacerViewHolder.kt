package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup

import de.quavotro.hansebaby.databinding.RowSpacerBinding

/**
 * Holder for ItemType.Spacer rows. It shows no item data and sets no click listeners.
 */
class SpacerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<RowSpacerBinding>(
        RowSpacerBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Dummy bind (no data)
     *
     * @param item ignored
     * @param onClickListener ignored
     */
    override fun bind(item: ListItem, onClickListener: ItemOnClickListener) {
        // NOP
    }

}
