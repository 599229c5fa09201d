/*
 * Tests reminder scheduling against Robolectric's shadow AlarmManager, reading each pending
 * alarm's request code as a task id so alarms compare as task-to-time maps. A birth date schedules
 * alarms for tasks whose reminder day lies ahead and is not done. Firing one posts a notification
 * whose tap opens that task's detail above its category list. Turning reminders back on or setting
 * a birth date also adds one alarm due at once, and deleting the birth date clears them all.
 */
package de.quavotro.hansebaby

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Alarms per task from the birth date, the notification they post, and its tap. */
class ReminderNotificationTest : AppTestBase() {
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))


    /**
     * Noon on the day offset from today; minutes and seconds stay those of the current clock.
     */
    private fun daysFromToday(days: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, 12)
    }

    /** Task id (the request code) to trigger time of every alarm set. */
    private fun alarmsByTask() =
        alarms.scheduledAlarms.associate { shadowOf(it.operation).requestCode to it.triggerAtMs }

    /** Task id of the alarm that is due now. */
    private fun taskShownAtOnce() = alarms.scheduledAlarms
        .single { it.triggerAtMs <= System.currentTimeMillis() }
        .let { shadowOf(it.operation).requestCode }

    @Test
    fun alarmPostsNotificationWhoseTapOpensDetailOverItsList() {
        startMainAfterOnboarding(daysFromToday(-5))
        assertNotNull(app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel("de.quavotro.hansebaby"))
        // alarmsByTask keeps one trigger time per request code, so these are the task ids with an
        // alarm.
        assertEquals(setOf(3, 6, 9, 12), alarmsByTask().keys)

        // Task 6 reminds on day 14, the earliest reminder still ahead of a birth 5 days ago, so
        // its alarm comes first.
        val next = alarms.peekNextScheduledAlarm()!!
        assertEquals(6, shadowOf(next.operation).requestCode)
        alarms.fireAlarm(next)
        idle()
        // The notification id is the task id, 6.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(6)
        assertEquals("HanseBaby", notification.extras.getCharSequence("android.title").toString())
        val task = TasksRepository(app).getTasks().single { it.id == "6" }
        assertEquals(task.getTitle(app), notification.extras.getCharSequence("android.text").toString())

        // The last intent saved by the shadow of the content PendingIntent is the one a tap
        // launches.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        idle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.navigation_detail, nav.currentDestination!!.id)
        assertEquals("6", nav.currentBackStackEntry!!.arguments!!.getString("taskId"))
        // Under the detail sits task 6's category list, where back returns.
        assertEquals(R.id.navigation_formalitaeten, nav.previousBackStackEntry!!.destination.id)
        activity.onBackPressed()
        idle()
        assertEquals(R.id.navigation_formalitaeten, nav.currentDestination!!.id)
    }

    @Test
    fun alarmsAtNineOnBirthdatePlusReminderDaysForFutureTasksNotDone() {
        app.getSharedPreferences("HanseBaby.TaskPreferences.pref", Context.MODE_PRIVATE).edit()
            .putBoolean("6", true).commit()
        val birthdate = daysFromToday(-5)
        startMainAfterOnboarding(birthdate)
        // Works on a clone so birthdate itself is not shifted; each call gives 09:00:00.000 on
        // birthdate plus days.
        val nineOClock = { days: Int ->
            (birthdate.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, days)
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
        // Reminders on days 1, 2, 3 have passed; task 6 (day 14) is done; the rest have none.
        assertEquals(mapOf(3 to nineOClock(21), 9 to nineOClock(42), 12 to nineOClock(100)), alarmsByTask())
    }

    @Test
    fun remindersSwitchCancelsAlarmsAndSetsThemAgainWithLatestPastTaskAtOnce() {
        val activity = startMainAfterOnboarding(daysFromToday(-5))
        val before = alarmsByTask()
        activity.findViewById<View>(R.id.button_erinnerungen).performClick()
        idle()
        val switch = activity.findViewById<View>(R.id.switch_receive_reminders)
        switch.performClick()
        idle()
        assertTrue(alarms.scheduledAlarms.isEmpty())

        switch.performClick()
        idle()
        // Days 1, 2 and 3 have passed: the latest, task 2 (day 3), is shown at once.
        assertEquals(2, taskShownAtOnce())
        // Removing key 2 from the new map must give back the earlier one, so the due alarm for
        // task 2 is the only addition.
        assertEquals(before, alarmsByTask() - 2)
    }

    @Test
    fun newBirthdateShowsTodaysTaskElseFirstAtOnceAndDeletingItCancelsAll() {
        startMainAfterOnboarding(daysFromToday(-30))
        val settings = UserSettingsRepository(app)
        // Task 6 reminds on day 14, which is today.
        settings.setBirthdate(daysFromToday(-14).time)
        // taskShownAtOnce fails unless exactly one scheduled alarm is already due.
        assertEquals(6, taskShownAtOnce())

        // All reminders lie ahead: the first task with one, task 5 (day 1), is shown at once.
        settings.setBirthdate(daysFromToday(10).time)
        assertEquals(5, taskShownAtOnce())
        // With birth 10 days ahead no reminder has passed, so more tasks get alarms than the four
        // seen for a birth 5 days ago.
        assertEquals(setOf(2, 3, 5, 6, 8, 9, 12), alarmsByTask().keys)

        settings.deleteBirthdate()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
