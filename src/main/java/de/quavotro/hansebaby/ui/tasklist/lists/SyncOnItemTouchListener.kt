/*
 * Decides which of two lists drives the syncing. On a touch down while syncRV is idle, the touched
 * list records its scroll offsets and registers onScrollListener so its scrolls are copied.
 * onInterceptTouchEvent forwards events only while the touched list is idle and never claims them.
 */
package de.quavotro.hansebaby.ui.tasklist.lists

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

class SyncOnItemTouchListener (
    val syncRV: RecyclerView, val onScrollListener : RecyclerView.OnScrollListener
) : RecyclerView.OnItemTouchListener {
    /**
     * Offsets recorded at the last registering touch down, compared on a later down to decide
     * removal.
     */
    private var scrollY :Int = 0
    private var scrollX :Int = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean{
        if(rv.scrollState == SCROLL_STATE_IDLE){
            onTouchEvent(rv,e)
        }
        // Returning false lets the RecyclerView handle the gesture itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val action = e.action
        // While syncRV is still moving, the touched list does not take over as the driver.
        if (action == MotionEvent.ACTION_DOWN && syncRV.scrollState == SCROLL_STATE_IDLE) {
                scrollY = rv.scrollY
                scrollX = rv.scrollX
                rv.addOnScrollListener(onScrollListener)

        } else if(action == MotionEvent.ACTION_DOWN && rv.scrollY == scrollY && rv.scrollX == scrollX) {
            //stop moving vertical and horizontal
            rv.removeOnScrollListener(onScrollListener)

        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}
