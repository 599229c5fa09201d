/*
 * Runs the onboarding activity under Robolectric, either from the request MainActivity makes
 * through startActivityForResult or from a plain intent, clicks its arrows, dots and buttons, and
 * reads back the pager index, the navigation row, the stored preferences and where MainActivity
 * navigates once handed the result. Helpers idle the main looper after every click, so posted
 * pager, fragment and dialog work has run before an assertion.
 */
package de.quavotro.hansebaby

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import de.quavotro.hansebaby.ui.common.datepicker.DatepickerDialogFragment
import de.quavotro.hansebaby.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The onboarding pages and its birth date page, from MainActivity's first start or the menu. */
class OnboardingTest : AppTestBase() {
    /**
     * The file the app keeps its settings in; tests write first_launch and birthdate here and read
     * birthdate back.
     */
    private val prefs = app.getSharedPreferences("HanseBaby.UserPreferences.pref", Context.MODE_PRIVATE)
    private val titles = listOf(R.string.onboarding_willkommen_title, R.string.onboarding_liste_title,
        R.string.onboarding_maren_title, R.string.onboarding_stichtag_title)


    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Uses the request MainActivity recorded instead of letting Robolectric follow it; the !!
     * fails on a missing request, and building from the same intent keeps any extras.
     */
    private fun startOnboarding(request: IntentForResult?): OnboardingActivity {
        assertEquals(OnboardingActivity::class.java.name, request!!.intent.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, request.intent).setup().get().also { idle() }
    }

    /**
     * performClick runs the listener at once; the idle then lets posted work finish before the
     * caller asserts.
     */
    private fun OnboardingActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun OnboardingActivity.page() = findViewById<ViewPager2>(R.id.pager).currentItem

    /** Arrows and dots as shown: "<" and ">" or a space when hidden, "*" solid dot, "o" empty dot. */
    private fun OnboardingActivity.navigation(): String {
        // Hidden arrows print as a space whether INVISIBLE or GONE, so the string always has six
        // characters: two arrows and four dots.
        fun arrow(id: Int, c: String) = if (findViewById<View>(id).visibility == View.VISIBLE) c else " "
        val dots = listOf(R.id.navigate_page1, R.id.navigate_page2, R.id.navigate_page3, R.id.navigate_page4)
            .joinToString("") {
                // Robolectric records the resource each drawable was created from, which tells
                // solid from empty dots without comparing pixels; anything else prints ? and fails
                // the expected string.
                val res = shadowOf(findViewById<ImageView>(it).drawable).createdFromResId
                if (res == R.drawable.navigation_dot_solid) "*" else if (res == R.drawable.navigation_dot_empty) "o" else "?"
            }
        return arrow(R.id.navigate_back, "<") + dots + arrow(R.id.navigate_forward, ">")
    }

    /** The resumed page is the one shown; returns whether it holds [title]. */
    private fun OnboardingActivity.shows(title: Int): Boolean {
        // The current page is taken to be the only resumed fragment; single throws when none or
        // several are resumed.
        val page: Fragment = supportFragmentManager.fragments
            .single { it.lifecycle.currentState == Lifecycle.State.RESUMED }
        return ArrayList<View>().also { page.requireView().findViewsWithText(it, getString(title), View.FIND_VIEWS_WITH_TEXT) }
            .any { it.isShown }
    }

    /**
     * Exactly one DatepickerDialogFragment must be attached and its dialog already created, or
     * single or !! throws.
     */
    private fun OnboardingActivity.picker() =
        supportFragmentManager.fragments.filterIsInstance<DatepickerDialogFragment>().single().dialog!!

    /** Sets the open picker to the day 40 days from now and confirms it; returns that day. */
    private fun OnboardingActivity.pickDayIn40Days(): Calendar {
        // Adding to DAY_OF_MONTH rolls over months and years, e.g. day 5 of a 31-day month plus 40
        // gives day 14 of the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 40) }
        picker().findViewById<DatePicker>(R.id.datepicker)
            .updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker().findViewById<View>(R.id.button_confirm).performClick()
        idle()
        return day
    }

    /** Delivers the finished onboarding's result to [main], returns the destination shown then. */
    private fun OnboardingActivity.returnTo(main: MainActivity, request: IntentForResult): String {
        // The clicked button must already have finished onboarding; Robolectric does not pass the
        // result between separately built activities, so it is delivered by hand.
        assertTrue(isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        idle()
        return main.resources.getResourceEntryName(main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun firstStartOpensOnboardingOnceWhoseForwardArrowWalksThePagesAndSkipLeaves() {
        val main = startMain()
        val request = shadowOf(main).nextStartedActivityForResult
        val onboarding = startOnboarding(request)
        // Forward is pressed only on pages 0 to 2, three clicks for four pages.
        for (page in 0..3) {
            assertTrue(onboarding.shows(titles[page]))
            if (page < 3) onboarding.click(R.id.navigate_forward)
        }
        onboarding.click(R.id.onboarding_button_skip)
        assertEquals("navigation_menu", onboarding.returnTo(main, request))
        // A second MainActivity start in the same test must not request onboarding again.
        assertNull(shadowOf(startMain()).nextStartedActivityForResult)
    }

    @Test
    fun pickedDateShowsOnTheButtonAndSaveStoresItAndMainOpensTheList() {
        val main = startMain()
        val request = shadowOf(main).nextStartedActivityForResult
        val onboarding = startOnboarding(request)
        onboarding.click(R.id.navigate_page4)
        onboarding.click(R.id.button_birthdate)
        val day = onboarding.pickDayIn40Days()
        // The button's label uses this pattern in the default locale, so the expected text is
        // built the same way.
        val format = SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault())
        assertEquals(format.format(day.time), onboarding.findViewById<Button>(R.id.button_birthdate).text.toString())
        onboarding.click(R.id.button_save_and_continue)
        // Both sides go through the same day-level format, so the stored time of day need not
        // match; a missing key reads as 0 and fails.
        assertEquals(format.format(day.time), format.format(prefs.getLong("birthdate", 0)))
        assertEquals("navigation_gesundheit", onboarding.returnTo(main, request))
    }

    @Test
    fun theBirthdatePageAndItsOpenPickerOutliveARotationAndThePickedDateIsSaved() {
        // Built without MainActivity, since only the activity's own state saving is under test;
        // recreate rebuilds it as on a configuration change.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup().also { idle() }
        controller.get().click(R.id.navigate_page4)
        controller.get().click(R.id.button_birthdate)
        controller.recreate()
        idle()
        val onboarding = controller.get()
        assertEquals(3, onboarding.page())
        val day = onboarding.pickDayIn40Days()
        onboarding.click(R.id.button_save_and_continue)
        val format = SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault())
        assertEquals(format.format(day.time), format.format(prefs.getLong("birthdate", 0)))
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun menuWillkommenReopensOnboardingWhereContinueWithoutDateDeletesTheDateAndMenuOpensTheList() {
        // Ten days back is 10 times 86,400,000 ms, or 864,000,000 ms; with first_launch off,
        // onboarding opens only through the menu button.
        prefs.edit().putBoolean("first_launch", false)
            .putLong("birthdate", System.currentTimeMillis() - 10 * 86_400_000L).commit()
        val main = startMain()
        main.findViewById<View>(R.id.button_willkommen).performClick()
        idle()
        val request = shadowOf(main).nextStartedActivityForResult
        val onboarding = startOnboarding(request)
        onboarding.click(R.id.navigate_page4)
        // With a date already stored, Save is enabled before any pick.
        assertTrue(onboarding.findViewById<Button>(R.id.button_save_and_continue).isEnabled)
        onboarding.click(R.id.button_continue_without_date)
        assertEquals(app.getString(R.string.onboarding_birthdate_toast_no_date_saved), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.contains("birthdate"))
        assertEquals("navigation_gesundheit", onboarding.returnTo(main, request))
    }

    @Test
    fun arrowsStopAtTheFirstAndLastPageAndTheBackKeyStepsBackThenLeaves() {
        val onboarding = startOnboarding(IntentForResult(Intent(app, OnboardingActivity::class.java), 0, null))
        onboarding.click(R.id.navigate_back)
        assertEquals(0, onboarding.page())
        onboarding.click(R.id.navigate_page4)
        onboarding.click(R.id.navigate_forward)
        assertEquals(3, onboarding.page())
        // Three back presses step 3 to 2, 1 and 0; only the fourth, on page 0, finishes the
        // activity.
        for (page in 2 downTo 0) {
            onboarding.onBackPressed()
            idle()
            assertEquals(page, onboarding.page())
        }
        assertFalse(onboarding.isFinishing)
        onboarding.onBackPressed()
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun theCurrentPagesDotIsSolidAndItsEndArrowHiddenAlsoAfterASwipe() {
        val onboarding = startOnboarding(IntentForResult(Intent(app, OnboardingActivity::class.java), 0, null))
        val shown = listOf(" *ooo>", "<o*oo>", "<oo*o>", "<ooo* ")
        assertEquals(shown[0], onboarding.navigation())
        for (page in 3 downTo 0) {
            onboarding.click(listOf(R.id.navigate_page1, R.id.navigate_page2, R.id.navigate_page3, R.id.navigate_page4)[page])
            assertEquals(page, onboarding.page())
            assertEquals(shown[page], onboarding.navigation())
        }
        val pager = onboarding.findViewById<ViewPager2>(R.id.pager)
        pager.beginFakeDrag()
        // Dragging left by 70 percent of the width, past the halfway point, settles the pager one
        // page on, from 0 to 1, so the dots are checked after swipes as well as clicks.
        pager.fakeDragBy(-0.7f * pager.width)
        pager.endFakeDrag()
        idle()
        assertEquals(shown[1], onboarding.navigation())
    }

    @Test
    fun withoutADateSaveStaysDisabledCancelChangesNothingAndContinueGivesNoToast() {
        val onboarding = startOnboarding(IntentForResult(Intent(app, OnboardingActivity::class.java), 0, null))
        onboarding.click(R.id.navigate_page4)
        val save = onboarding.findViewById<Button>(R.id.button_save_and_continue)
        onboarding.click(R.id.button_birthdate)
        // Cancel closes the picker without a date, so Save stays disabled and the button label
        // empty.
        onboarding.picker().findViewById<View>(R.id.button_cancel).performClick()
        idle()
        assertFalse(save.isEnabled)
        assertEquals("", onboarding.findViewById<Button>(R.id.button_birthdate).text.toString())
        onboarding.click(R.id.button_continue_without_date)
        // With no date stored, continuing shows no toast, unlike the menu case that dropped an
        // existing date.
        assertEquals(0, ShadowToast.shownToastCount())
        // The result carries the list flag true, as in the menu case above that ended on
        // navigation_gesundheit.
        assertTrue(shadowOf(onboarding).resultIntent.getBooleanExtra(OnboardingActivity.RESULT_NAVIGATE_TO_LIST, false))
        assertTrue(onboarding.isFinishing)
    }
}
