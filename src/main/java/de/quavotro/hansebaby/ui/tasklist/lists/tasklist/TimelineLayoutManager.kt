package de.quavotro.hansebaby.ui.tasklist.lists.tasklist

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class TimelineLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Scrolls to position 0 as requested; for every other position,
     * scrolls one element further
     */
    override fun scrollToPosition(position: Int) {
        if (position == 0) {
            super.scrollToPosition(position)
        } else {
            // Example: scrollToPosition(3) scrolls to item 4, while position 0 passes through
            // unchanged.
            super.scrollToPosition(position + 1)
        }
    }
}
