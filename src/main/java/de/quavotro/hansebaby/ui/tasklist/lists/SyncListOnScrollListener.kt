/*
 * Mirrors vertical scrolling of the list it is attached to onto toSyncView. When dy is negative
 * (scrolling up), toSyncView jumps to layoutManager's first visible position. For any other dy,
 * including 0, it jumps to the last visible position.
 */
package de.quavotro.hansebaby.ui.tasklist.lists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SyncListOnScrollListener(
    private val toSyncView : RecyclerView,
    private val layoutManager: LinearLayoutManager
) : SelfRemovingOnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(dy<0){ //scrolled upwards
            toSyncView.scrollToPosition(
                layoutManager.findFirstVisibleItemPosition()
            )
        } else{ // scrolled downwards
            toSyncView.scrollToPosition(
                layoutManager.findLastVisibleItemPosition()
            )
        }
    }
}
