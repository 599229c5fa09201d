/*
 * Drives the task lists on MainActivity under the de qualifier, so the German strings asserted
 * resolve, and compares list and timeline RecyclerViews by their adapters' item types and first
 * visible rows. Drags are sent as raw touch events on the main looper's clock so the scroll sync
 * between the two lists runs. Other tests check the countdown card per screen and that a ticked
 * task survives a rebuilt application.
 */
package de.quavotro.hansebaby.tasklist

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.quavotro.hansebaby.AppTestBase
import de.quavotro.hansebaby.MainActivity
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/** The task lists and their timeline through MainActivity and its bottom navigation (onboarding already done). */
@Config(qualifiers = "de")
class TasklistTest : AppTestBase() {
    private val taskPrefs = app.getSharedPreferences("HanseBaby.TaskPreferences.pref", Context.MODE_PRIVATE)


    /**
     * null starts with no birthdate; otherwise the birth lies that many days from today.
     */
    private fun start(birthInDays: Int?) =
        startMainAfterOnboarding(birthInDays?.let { Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) } })

    private fun MainActivity.open(item: Int): RecyclerView {
        findViewById<View>(item).performClick()
        idle()
        return findViewById(R.id.list_tasks)
    }

    /**
     * Only rows with a bound view holder can be read; !! fails for rows not laid out.
     */
    private fun RecyclerView.row(pos: Int) = findViewHolderForAdapterPosition(pos)!!.itemView
    private fun RecyclerView.text(pos: Int, id: Int) = row(pos).findViewById<TextView>(id).text.toString()
    private fun RecyclerView.first() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    /**
     * Covers every adapter item, visible or not.
     */
    private fun RecyclerView.types() = (0 until adapter!!.itemCount).map { ItemType.fromValue(adapter!!.getItemViewType(it)) }

    /** A finger drag in ten moves, one frame (20 ms) apart. */
    private fun RecyclerView.drag(dx: Float, dy: Float) {
        // Every event shares this down time; the gesture starts at the view's centre.
        val down = SystemClock.uptimeMillis()
        val (x, y) = width / 2f to height / 2f
        fun touch(action: Int, part: Float) =
            dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) {
            // Advancing the looper 20 ms between moves gives each event a later timestamp.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            touch(MotionEvent.ACTION_MOVE, i / 10f)
        }
        // The pause before lifting and the second after let the scroll end before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_UP, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun j4ListOpensAtTheChildsAgeWithTimelineInStepAndKeepsItsPosition() {
        val main = start(-25)
        val list = main.open(R.id.navigation_gesundheit)
        val timeline = main.findViewById<RecyclerView>(R.id.zeitleiste)
        val (h, t, s) = Triple(ItemType.TimePeriod, ItemType.Task, ItemType.Spacer)
        assertEquals(listOf(h, t, h, t, h, t, s), list.types())
        // The timeline has an extra spacer in front, so its rows sit one index after the matching
        // list rows: list row 4 is timeline row 5.
        assertEquals(listOf(s, h, t, h, t, h, t, s), timeline.types())
        // day 25 lies in the 3rd period (from day 14, row 4): the list opens one row before it
        assertEquals(3, list.first())
        assertEquals("U2-Untersuchung", list.text(3, R.id.task_title))
        assertEquals("3. Phase: 3. bis 6. Woche", list.text(4, R.id.text_time_period))
        assertEquals("U3-Untersuchung", list.text(5, R.id.task_title))
        assertEquals("3. Phase", timeline.text(5, R.id.tv_period))

        // dragging one list moves the other; each drag's sync listener leaves when the scroll stops
        list.drag(0f, 300f)
        // Dragging down 300 px scrolls the list to its top, and the timeline follows to 0.
        assertEquals(0, list.first())
        assertEquals(0, timeline.first())
        timeline.drag(-30f, 0f)
        // A short leftward drag on the timeline brings the list back to row 3.
        assertEquals(3, list.first())
        list.drag(0f, 300f)
        assertEquals(0, list.first())

        // the position is kept per category
        assertEquals(1, main.open(R.id.navigation_beratung).first())
        assertEquals(0, main.open(R.id.navigation_gesundheit).first())
    }

    @Test
    fun j5CountdownShowsTheDaysUntilBirthOnListScreensOnly() {
        val main = start(10)
        val card = main.findViewById<View>(R.id.countdown_container)
        assertEquals(View.GONE, card.visibility)
        val list = main.open(R.id.navigation_corona)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Noch 10 Tage bis zur Geburt", main.findViewById<TextView>(R.id.tv_countdown).text.toString())
        list.row(1).performClick()
        idle()
        // Opening a task from the list hides the card again.
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun j6TickedTaskIsStoredAndShownAfterRestart() {
        val box = { list: RecyclerView -> list.row(1).findViewById<CheckBox>(R.id.task_done) }
        var list = start(null).open(R.id.navigation_gesundheit)
        assertFalse(box(list).isChecked)
        box(list).performClick()
        // Ticking the first task row writes true under task id 1.
        assertTrue(taskPrefs.getBoolean("1", false))

        dropProcessState()
        app.onCreate() // a new process creates the application again
        list = start(null).open(R.id.navigation_gesundheit)
        assertTrue(box(list).isChecked)
        box(list).performClick()
        // The default of true means this passes only when false is actually stored.
        assertFalse(taskPrefs.getBoolean("1", true))
    }
}
