/*
 * Exercises the menu screens through MainActivity: each menu button and its back path, the birth
 * date screen with its date picker dialog, the reminder switch, the reset dialog, and the phone,
 * feedback and imprint cards. Results are read from the user and task preference files, the shadow
 * AlarmManager's scheduled alarms, toasts and the nav controller's current destination. Every test
 * goes through openMenu, which sets the activity all view helpers read.
 */
package de.quavotro.hansebaby.menu

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.*
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.quavotro.hansebaby.AppTestBase
import de.quavotro.hansebaby.MainActivity
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.ui.common.datepicker.DatepickerDialogFragment
import de.quavotro.hansebaby.ui.onboarding.OnboardingActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The menu and its screens, opened from MainActivity's bottom navigation. */
class MenuTest : AppTestBase() {
    /**
     * Holds the birthdate under "birthdate" and the reminder switch under "show_reminders".
     */
    private val prefs = app.getSharedPreferences("HanseBaby.UserPreferences.pref", Context.MODE_PRIVATE)
    /**
     * Done flags keyed by task id.
     */
    private val taskPrefs = app.getSharedPreferences("HanseBaby.TaskPreferences.pref", Context.MODE_PRIVATE)
    private lateinit var activity: MainActivity

    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun click(id: Int) { v<View>(id).performClick(); idle() }
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); idle() }
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun urls(t: CharSequence) = (t as Spanned).getSpans(0, t.length, URLSpan::class.java).map { it.url }
    private fun assertToast(res: Int) = assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast())
    private val screen get() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id
    /**
     * A getter, so each read counts the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size
    /**
     * Stored dates are compared by calendar day only, so the time of day they carry does not
     * matter.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * null when no birthdate is stored, as after delete or reset.
     */
    private fun storedDay() = if (prefs.contains("birthdate")) day.format(prefs.getLong("birthdate", 0)) else null
    /**
     * Formats a date in the default locale's long style, the form the birthdate button shows.
     */
    private fun shown(date: Calendar) = SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(date.time)
    /**
     * Negative days give a future date: daysAgo(-30) is 30 days ahead.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
    private fun firstListRow() = (v<RecyclerView>(R.id.list_tasks).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun openMenu(birthdate: Calendar? = null) {
        activity = startMainAfterOnboarding(birthdate)
        click(R.id.navigation_menu)
        assertEquals(R.id.navigation_menu, screen)
    }

    private fun pickDate(date: Calendar) {
        click(R.id.button_birthdate)
        // The date picker dialog fragment is a child of the nav host fragment, so it is looked up
        // there; single fails unless exactly one is open.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DatepickerDialogFragment>().single().requireDialog()
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes straight
        // through.
        dialog.findViewById<DatePicker>(R.id.datepicker)
            .updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        dialog.findViewById<View>(R.id.button_confirm).performClick()
        idle()
    }

    @Test
    fun j8MenuButtonsOpenTheirScreensAndBackReturnsToTheMenu() {
        openMenu()
        for ((id, destination) in listOf(
            R.id.button_geburtstermin to R.id.navigation_birthdate, R.id.button_erinnerungen to R.id.navigation_reminder,
            R.id.button_meinung to R.id.navigation_feedback, R.id.button_notfallnummer to R.id.navigation_phone,
            R.id.button_zuruecksetzen to R.id.navigation_reset, R.id.tv_impressum to R.id.navigation_impressum)) {
            assertTrue(v<View>(id).isShown)
            click(id)
            assertEquals(destination, screen)
            back()
            assertEquals(R.id.navigation_menu, screen)
        }
        assertTrue(v<View>(R.id.button_willkommen).isShown)
        click(R.id.button_willkommen)
        // peek keeps the started intent queued; the result is then delivered to the activity as if
        // onboarding finished with OK.
        val onboarding = shadowOf(app).peekNextStartedActivity()
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        shadowOf(activity).receiveResult(onboarding, Activity.RESULT_OK, Intent())
        idle()
        // After the OK result the app stays on the menu.
        assertEquals(R.id.navigation_menu, screen)
    }

    @Test
    fun j9PickedDateIsSavedAndTheListOpensAtIt() {
        openMenu()
        click(R.id.navigation_gesundheit)
        // With no birthdate the Gesundheit list opens at its first row.
        assertEquals(0, firstListRow())
        click(R.id.navigation_menu)
        click(R.id.button_geburtstermin)
        // With no stored date the button is empty and saving is off until a date is picked.
        assertEquals("", text(R.id.button_birthdate))
        assertFalse(v<View>(R.id.button_save_date).isEnabled)
        val date = daysAgo(25)
        pickDate(date)
        assertEquals(shown(date), text(R.id.button_birthdate))
        assertTrue(v<View>(R.id.button_save_date).isEnabled)
        for (id in listOf(R.id.button_delete_date, R.id.button_continue_without_date)) {
            val t = v<TextView>(id).text as Spanned
            // Each of the two text buttons carries exactly one underline span.
            assertEquals(1, t.getSpans(0, t.length, UnderlineSpan::class.java).size)
        }
        click(R.id.button_save_date)
        assertEquals(R.id.navigation_menu, screen)
        assertEquals(day.format(date.time), storedDay())
        assertToast(R.string.birthdate_toast_date_saved)
        click(R.id.navigation_gesundheit)
        // Gesundheit rows: period, task, period, task, period 14..41 (day 25) at 4; the row above it shows first.
        assertEquals(3, firstListRow())
    }

    @Test
    fun leavingTheBirthdateScreenStoresTheDateShownAndToastsOnlyOnChange() {
        val stored = daysAgo(3)
        openMenu(stored)
        click(R.id.button_geburtstermin)
        assertEquals(shown(stored), text(R.id.button_birthdate))
        back()
        // Leaving by back stores the date shown; it is unchanged here, so no toast appears.
        assertEquals(day.format(stored.time), storedDay())
        assertEquals(0, ShadowToast.shownToastCount())

        click(R.id.button_geburtstermin)
        val picked = daysAgo(-30)
        pickDate(picked)
        back()
        assertEquals(day.format(picked.time), storedDay())
        // The picked date, 30 days ahead, is stored on back, and this time a toast is shown.
        assertToast(R.string.birthdate_toast_date_saved)

        click(R.id.button_geburtstermin)
        click(R.id.button_delete_date)
        assertEquals("", text(R.id.button_birthdate))
        assertEquals(View.INVISIBLE, v<View>(R.id.button_delete_date).visibility)
        assertFalse(v<View>(R.id.button_save_date).isEnabled)
        back()
        // After delete, back leaves no stored date and toasts that none is saved.
        assertNull(storedDay())
        assertToast(R.string.birthdate_toast_no_date_saved)

        click(R.id.button_geburtstermin)
        pickDate(picked)
        click(R.id.button_continue_without_date)
        assertEquals(R.id.navigation_menu, screen)
        assertNull(storedDay())
        // Continue without date drops the picked date; three toasts in all: saved, none saved,
        // none saved.
        assertEquals(3, ShadowToast.shownToastCount())
        assertToast(R.string.birthdate_toast_no_date_saved)
    }

    @Test
    fun j10ReminderSwitchStoresTheSettingAndSetsOrCancelsAlarms() {
        openMenu(daysAgo(25))
        val scheduled = alarms
        // A birth 25 days ago leaves reminders ahead, so alarms exist before the switch is
        // touched.
        assertTrue(scheduled > 0)
        click(R.id.button_erinnerungen)
        val switch = v<Switch>(R.id.switch_receive_reminders)
        assertTrue(switch.isChecked)
        click(R.id.switch_receive_reminders)
        assertFalse(switch.isChecked)
        assertFalse(prefs.getBoolean("show_reminders", true))
        assertEquals(0, alarms)
        click(R.id.switch_receive_reminders)
        assertTrue(prefs.getBoolean("show_reminders", false))
        // At least as many as before, since turning on again may add an alarm due at once for the
        // latest past task.
        assertTrue(alarms >= scheduled)
        click(R.id.button_app_settings)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The app settings button opens this app's details page in system settings.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun reminderSwitchWithoutBirthdateToastsAndTurnsBackOff() {
        prefs.edit().putBoolean("show_reminders", true).commit()
        openMenu()
        click(R.id.button_erinnerungen)
        val switch = v<Switch>(R.id.switch_receive_reminders)
        // The stored setting is true, yet with no birthdate the switch shows off.
        assertFalse(switch.isChecked)
        click(R.id.switch_receive_reminders)
        // Turning it on without a birthdate springs back off with a toast and sets no alarm.
        assertFalse(switch.isChecked)
        assertToast(R.string.notifications_toast_birthdate_missing)
        assertEquals(0, alarms)
    }

    private fun openResetDialog(): AlertDialog {
        // Tasks 2 and 9 are marked done and a birthdate 25 days ago is set, so a reset has task
        // flags, a date and alarms to clear.
        taskPrefs.edit().putBoolean("2", true).putBoolean("9", true).commit()
        openMenu(daysAgo(25))
        click(R.id.button_zuruecksetzen)
        click(R.id.button_reset)
        // The reset button on the reset screen opens a confirmation AlertDialog.
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun j11ResetConfirmedClearsTasksBirthdateAndReminders() {
        openResetDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.navigation_menu, screen)
        assertTrue(taskPrefs.all.isEmpty())
        assertNull(storedDay())
        assertEquals(0, alarms)
        assertToast(R.string.reset_confirm_toast_message)
        // Task 2 was done: the list shows it open again.
        click(R.id.navigation_gesundheit)
        val list = v<RecyclerView>(R.id.list_tasks)
        // Only rows with a task_done checkbox count; other rows return null and are dropped.
        val boxes = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<CheckBox>(R.id.task_done) }
        assertTrue(boxes.isNotEmpty() && boxes.none { it.isChecked })
    }

    @Test
    fun resetCancelledChangesNothing() {
        val dialog = openResetDialog()
        val scheduled = alarms
        // The neutral button cancels: the reset screen, task flags, birthdate and alarm count
        // stay, and no toast appears.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(R.id.navigation_reset, screen)
        assertEquals(mapOf("2" to true, "9" to true), taskPrefs.all)
        assertEquals(day.format(daysAgo(25).time), storedDay())
        assertEquals(scheduled, alarms)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun j12PhoneAndFeedbackCardsShowTheirLinks() {
        openMenu()
        click(R.id.button_notfallnummer)
        assertEquals(app.getString(R.string.phone_contact_phone_text), text(R.id.tv_phone))
        // The phone text carries a single tel: link to the number from resources.
        assertEquals(listOf("tel:" + app.getString(R.string.phone_contact_phone_link)), urls(v<TextView>(R.id.tv_phone).text))
        back()
        click(R.id.button_meinung)
        val link = v<View>(R.id.email_container)
        val linkText = link.findViewById<TextView>(R.id.text_view)
        assertEquals(app.getString(R.string.feedback_mail_text), linkText.text.toString())
        assertEquals(listOf("mailto:" + app.getString(R.string.feedback_mail_address)), urls(linkText.text))
        // LinkMovementMethod makes the mailto link respond to taps.
        assertTrue(linkText.movementMethod is LinkMovementMethod)
        val icon = link.findViewById<ImageView>(R.id.link_view).drawable
        assertEquals(R.drawable.link_mail, shadowOf(icon).createdFromResId)
    }

    @Test
    fun j13ImprintOpensLicencesAndDetailWithTappableLinks() {
        openMenu()
        click(R.id.tv_impressum)
        for ((button, destination, textRes) in listOf(
            Triple(R.id.button_licenses, R.id.navigation_licenses, R.string.licenses_text),
            Triple(R.id.button_impressum, R.id.navigation_impressum_detail, R.string.impressum_detail_text))) {
            click(button)
            assertEquals(destination, screen)
            val view = v<TextView>(R.id.detail_longDescription)
            // Each page shows its string resource with at least one link span and a movement
            // method that makes them tappable, and back returns to the imprint screen.
            assertEquals(app.getText(textRes).toString(), view.text.toString())
            assertTrue(urls(view.text).isNotEmpty())
            assertTrue(view.movementMethod is LinkMovementMethod)
            back()
            assertEquals(R.id.navigation_impressum, screen)
        }
    }
}
