package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Positions index listItems directly in getItemViewType and onBindViewHolder, so item order
 * decides row order.
 */
class TaskAdapter(
    private val listItems: List<ListItem>,
    private val onClickListener: ItemOnClickListener,
) : RecyclerView.Adapter<BaseViewHolder<out ViewBinding>>() {

    /**
     * Read item type and create correct viewHolder (type matches to position of list item)
     *
     * @param parent view
     * @param viewType type
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)

        // fromValue maps every unknown view type to Spacer, so this covers all values and never
        // throws.
        return when (ItemType.fromValue(viewType)) {
            ItemType.TimePeriod -> {
                TimePeriodViewHolder(inflater, parent)
            }
            ItemType.Task -> {
                TaskViewHolder(inflater, parent)
            }
            ItemType.Spacer -> {
                SpacerViewHolder(inflater, parent)
            }
        }
    }

    /**
     * Number of items = size of [listItems]
     */
    override fun getItemCount(): Int = listItems.size

    /**
     * Returns the item type (which matches [ItemType.type]) for item at [position]
     *
     * @param position position of item
     */
    override fun getItemViewType(position: Int): Int = listItems[position].itemType.type

    /**
     * Set item at correct [position] to correct [holder]
     *
     * @param holder viewHolder
     * @param position position
     */
    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding>, position: Int) {
        // Each holder reads only its own payload and skips binding when that payload is null.
        holder.bind(listItems[position], onClickListener)
    }
}
