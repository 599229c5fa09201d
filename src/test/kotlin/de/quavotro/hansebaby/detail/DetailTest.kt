/*
 * Drives the task detail screen through MainActivity, opened from a list row, by a direct
 * navigate, or by a deep link built like a notification's, then checks toolbar, texts, link rows,
 * the done checkbox and where back or up leads. Link texts are tapped with raw touch events and
 * the started activity is read from the application shadow. One test builds ExternalLinkView alone
 * to check how a link target picks its icon and href.
 */
package de.quavotro.hansebaby.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Spanned
import android.text.style.URLSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import de.quavotro.hansebaby.AppTestBase
import de.quavotro.hansebaby.MainActivity
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.ui.common.link.ExternalLinkView
import de.quavotro.hansebaby.util.link.LinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The task detail screen, its links and the back stack under it when a notification opens it. */
class DetailTest : AppTestBase() {
    private fun MainActivity.nav() = Navigation.findNavController(this, R.id.nav_host_fragment)
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.link() = findViewById<TextView>(R.id.text_view)
    /**
     * Resource id the icon drawable was loaded from, as recorded by its Robolectric shadow.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.link_view).drawable).createdFromResId

    /**
     * Searches only attached child views, so the row must be laid out; children without a
     * task_title view yield null and are passed over.
     */
    private fun RecyclerView.row(title: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.task_title)?.text == title }

    /**
     * Clickable link spans react to touch events rather than performClick, so a down and an up are
     * sent with the same time, 3 pixels inside the padding so they land on the text.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.paddingLeft + 3f, view.paddingTop + 3f, 0))
        }
        idle()
    }

    @Test
    fun openFromListReadTickAndGoUp() {
        // Birth 100 days ahead, so the list screen shows the countdown checked below.
        val activity = startMainAfterOnboarding(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 100) })
        activity.findViewById<View>(R.id.navigation_gesundheit).performClick(); idle()
        assertTrue(activity.visible(R.id.countdown_container))
        activity.findViewById<RecyclerView>(R.id.list_tasks).row("Hebamme suchen").performClick(); idle()

        val entry = activity.nav().currentBackStackEntry!!
        assertEquals(R.id.navigation_detail, entry.destination.id)
        assertEquals("1", entry.arguments!!.getString("taskId"))
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Aufgabe: Hebamme", toolbar.title.toString())
        // The title TextView is found by searching the toolbar for its text.
        val titleView = ArrayList<View>()
            .also { toolbar.findViewsWithText(it, toolbar.title, View.FIND_VIEWS_WITH_TEXT) }[0] as TextView
        assertEquals(Gravity.CENTER, titleView.gravity)
        assertEquals(Toolbar.LayoutParams.MATCH_PARENT, titleView.layoutParams.width)
        assertTrue(activity.supportActionBar!!.isShowing)
        // The detail screen hides both the bottom navigation and the countdown.
        assertTrue(!activity.visible(R.id.nav_view_container) && !activity.visible(R.id.countdown_container))

        assertEquals("Hebamme suchen", activity.text(R.id.card_title))
        assertEquals("Suchen Sie früh eine Hebamme für Vorsorge und Wochenbett.\n" +
            "Viele Hebammen sind lange im Voraus ausgebucht.", activity.text(R.id.detail_longDescription))
        val link1 = activity.findViewById<View>(R.id.link1)
        assertTrue(activity.visible(R.id.info_text) && link1.visibility == View.VISIBLE)
        assertTrue(!activity.visible(R.id.link2))
        assertEquals("Hebammensuche", link1.link().text.toString())
        assertEquals(R.drawable.link, link1.icon())
        tap(link1.link())
        // The link tap starts a VIEW intent for the link's address, recorded by the application
        // shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.example.org/hebammen", opened.dataString)

        val box = activity.findViewById<CheckBox>(R.id.task_done_checkbox)
        assertTrue(!box.isChecked && activity.visible(R.id.task_not_done_text) && !activity.visible(R.id.task_done_text))
        box.performClick(); idle()
        assertTrue(box.isChecked && activity.visible(R.id.task_done_text) && !activity.visible(R.id.task_not_done_text))
        // Ticking stores true in the task preferences under the task id.
        assertEquals(true, app.getSharedPreferences("HanseBaby.TaskPreferences.pref", Context.MODE_PRIVATE).all["1"])

        // The up button is found by the toolbar's navigation content description.
        val up = ArrayList<View>().also {
            toolbar.findViewsWithText(it, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        up[0].performClick(); idle()
        assertEquals(R.id.navigation_gesundheit, activity.nav().currentDestination!!.id)
        assertTrue(activity.visible(R.id.nav_view_container))
        val row = activity.findViewById<RecyclerView>(R.id.list_tasks).row("Hebamme suchen")
        // Back on the list, the same task's row shows the tick made on the detail screen.
        assertTrue(row.findViewById<CheckBox>(R.id.task_done).isChecked)
    }

    @Test
    fun linkRowsFollowTheTasksLinkPairsAndDoneShowsStoredState() {
        // Task 6 is marked done before start, so its detail must read the stored state.
        app.getSharedPreferences("HanseBaby.TaskPreferences.pref", Context.MODE_PRIVATE).edit().putBoolean("6", true).commit()
        val activity = startMainAfterOnboarding()
        // Navigates straight to the detail with a task id and title; task 2 shows no link rows and
        // no info text.
        activity.nav().navigate(R.id.navigation_detail, Bundle().apply { putString("taskId", "2"); putString("title", "U2") })
        idle()
        assertTrue(!activity.visible(R.id.link1) && !activity.visible(R.id.link2) && !activity.visible(R.id.info_text))
        assertTrue(!activity.findViewById<CheckBox>(R.id.task_done_checkbox).isChecked)

        activity.onBackPressed(); idle()
        activity.nav().navigate(R.id.navigation_detail, Bundle().apply { putString("taskId", "6"); putString("title", "E") })
        idle()
        // Task 6 has two link pairs, so both rows and the info text show, in the task's order.
        assertTrue(activity.visible(R.id.link1) && activity.visible(R.id.link2) && activity.visible(R.id.info_text))
        assertEquals("Elterngeldstelle", activity.findViewById<View>(R.id.link1).link().text.toString())
        assertEquals("Elterngeldstelle per E-Mail", activity.findViewById<View>(R.id.link2).link().text.toString())
        assertTrue(activity.findViewById<CheckBox>(R.id.task_done_checkbox).isChecked)
        assertTrue(activity.visible(R.id.task_done_text) && !activity.visible(R.id.task_not_done_text))
    }

    @Test
    fun linkTypeByTargetChoosesIconAndHref() {
        // The target is also the failure message of each assertion, naming the case that broke. A
        // .pdf ending in any case gives the PDF icon even with an @ in it; an address with @ and
        // no such ending gets the mail icon and a mailto: href; anything else keeps the plain link
        // icon and its own href.
        for ((target, icon, href) in listOf(
            Triple("https://x.de/a.PDF", R.drawable.link_pdf, "https://x.de/a.PDF"),
            Triple("https://x.de/a@b.pdf", R.drawable.link_pdf, "https://x.de/a@b.pdf"),
            Triple("a@b.de", R.drawable.link_mail, "mailto:a@b.de"),
            Triple("https://x.de", R.drawable.link, "https://x.de")
        )) {
            val view = ExternalLinkView(app).apply { setLink(LinkData("Text", target)) }
            assertEquals(target, icon, view.icon())
            val text = view.link().text as Spanned
            assertEquals(target, href, text.getSpans(0, text.length, URLSpan::class.java).single().url)
        }
    }

    @Test
    fun detailFromNotificationSitsOnItsCategoryList() {
        val running = startMainAfterOnboarding()
        for ((category, list) in listOf(
            "Beratung" to R.id.navigation_beratung,
            "Formalitäten" to R.id.navigation_formalitaeten,
            "Corona News" to R.id.navigation_corona,
            null to R.id.navigation_gesundheit
        )) {
            // Arguments as a notification carries them: task 12, the fromNotification flag and the
            // category, null in the last case.
            val args = Bundle().apply {
                putString("taskId", "12"); putString("title", "Tests")
                putBoolean("fromNotification", true); putString("category", category)
            }
            // The first activity serves only to get a NavController for building the deep link;
            // editIntentAt(0) takes the intent that launches the app at the detail.
            val intent = running.nav().createDeepLink().setDestination(R.id.navigation_detail)
                .setArguments(args).createTaskStackBuilder().editIntentAt(0)
            // A fresh MainActivity is started with that intent, as a tap on the notification does.
            val activity = startMainAfterOnboarding(intent = intent)
            assertEquals(R.id.navigation_detail, activity.nav().currentDestination!!.id)
            assertEquals("Testangebote", activity.text(R.id.card_title))
            assertTrue(!activity.visible(R.id.nav_view_container))
            activity.onBackPressed(); idle()
            // Back leaves the detail for the category's list; with no category it lands on
            // Gesundheit.
            assertEquals(category, list, activity.nav().currentDestination!!.id)
            assertTrue(activity.visible(R.id.nav_view_container))
        }
    }
}
