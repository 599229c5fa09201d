package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

/**
 * Types of items/cells in the list
 */
sealed class ItemType(val type: Int) {
    /**
     * These type numbers must stay distinct, because the adapter passes them
     * through RecyclerView view types.
     */
    object Task : ItemType(0)
    object TimePeriod : ItemType(1)
    object Spacer : ItemType(2)

    companion object {

        /**
         * Get type from [value]
         */
        fun fromValue(value: Int): ItemType {
            return when (value) {
                Task.type -> Task
                TimePeriod.type -> TimePeriod
                // For every other possible value, return spacer
                else -> Spacer
            }
        }
    }
}
