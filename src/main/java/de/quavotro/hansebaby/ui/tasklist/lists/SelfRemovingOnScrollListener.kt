package de.quavotro.hansebaby.ui.tasklist.lists

import androidx.recyclerview.widget.RecyclerView

/**
 * Removes itself from the RecyclerView as soon as the scrolling stops.
 */
abstract class SelfRemovingOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this)
        }
    }
}
