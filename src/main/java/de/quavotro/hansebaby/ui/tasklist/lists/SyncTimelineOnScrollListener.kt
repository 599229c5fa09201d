/*
 * Horizontal counterpart of the list syncer. It maps dx to start or end using layoutManager's
 * layout direction. Toward the start, toSyncView jumps to the first visible position; otherwise it
 * jumps to the last.
 */
package de.quavotro.hansebaby.ui.tasklist.lists

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SyncTimelineOnScrollListener(
    private val toSyncView : RecyclerView,
    private val layoutManager: LinearLayoutManager
) : SelfRemovingOnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //Is LeftToRight?
        (layoutManager.layoutDirection == ViewCompat.LAYOUT_DIRECTION_LTR)
            .also {
                // With LTR and dx = -5, or RTL and dx = 5, this counts as moving toward the start.
                // A dx of 0 falls to the end branch.
                if( (it && dx< 0) || (!it && dx>0))//scrolled towards the start
                    toSyncView.scrollToPosition(
                        layoutManager.findFirstVisibleItemPosition()
                    )
                else { // scrolled towards the end
                    toSyncView.scrollToPosition(
                        layoutManager.findLastVisibleItemPosition()
                    )
                }
            }
    }
}
