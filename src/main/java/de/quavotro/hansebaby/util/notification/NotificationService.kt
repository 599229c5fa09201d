package de.quavotro.hansebaby.util.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavController

import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.util.sameDayAs
import de.quavotro.hansebaby.util.setNoon
import de.quavotro.hansebaby.util.UserSettingsUtil

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A ContextWrapper that handles scheduling and removing notifications to remember the user
 * when could be some things yet to do.
 *
 * @param context the context to wrap.
 * @param navController the navigation controller to find the deep link.
 */
class NotificationService(context: Context, private val navController: NavController) :
        ContextWrapper(context), UserSettingsUtil.BirthdateChangeListener, UserSettingsUtil.RemindersChangeListener {

    /**
     * The channel has to exist before any notification is posted, so it is created when the
     * service is built.
     */
    init {
        NotificationUtil.createNotificationChannel(context)
    }

    private val userSettingsRepository: UserSettingsRepository =
            RepositoryInjector.provideUserSettingsRepository(context)
    private val taskRepository: TasksRepository = RepositoryInjector.provideTasksRepository(context)

    /**
     * Schedules a notification for each task from the repository that is not done yet
     * and whose notification time lies in the future.
     */
    fun scheduleTaskNotifications() {
        if (userSettingsRepository.getUserSettings().showReminders()) {
            val birthdate = userSettingsRepository.getBirthdate()
            if (birthdate != null) {
                // Schedule one notification for each task
                val taskNotifications = createNotificationMetadataForAllTasks(birthdate)
                // Future notifications should be scheduled
                val calendar = Calendar.getInstance()
                for (notificationMetadata in taskNotifications) {
                    // AlarmManager fires an alarm set in the past right away, so only future times
                    // are scheduled here.
                    if (calendar.before(notificationMetadata.notificationTime)) {
                        scheduleNotification(notificationMetadata)
                    }
                }
            }
        }
    }

    private fun createNotificationMetadataForAllTasks(birthdate: Date): ArrayList<NotificationMetadata> {
        val tasks = taskRepository.getTasks()
        val taskNotifications = ArrayList<NotificationMetadata>()
        for (task in tasks) {
            // Only add not already done tasks to the notifications
            if (task.done != true) {
                createNotificationMetadata(task, birthdate)?.run {
                    taskNotifications.add(this)
                }
            }
        }
        return taskNotifications
    }

    /**
     * Schedules a notification for each task and another one that is shown immediately
     * to demo the notification.
     */
    private fun scheduleTaskNotificationsWithFirstNow() {
        if (userSettingsRepository.getUserSettings().showReminders()) {
            val birthdate = userSettingsRepository.getUserSettings().getBirthdate()
            if (birthdate != null) {
                // Schedule one notification for each task
                val taskNotifications = createNotificationMetadataForAllTasks(birthdate)

                // Future notifications should be scheduled
                val calendar = Calendar.getInstance()
                for (notificationMetadata in taskNotifications) {
                    if (calendar.before(notificationMetadata.notificationTime)) {
                        scheduleNotification(notificationMetadata)
                    }
                }

                // Schedule one notification right now for demo
                if (taskNotifications.isNotEmpty()) {
                    // The list was checked non-empty above because calculateCurrentNotification
                    // calls first().
                    scheduleNotification(calculateCurrentNotification(taskNotifications, calendar))
                }
            }
        }
    }

    /**
     * Calculates a notification to schedule immediate for demonstration from the task available
     * on the day of the given [now] instant. If there is no task in the list that is available
     * on the same day, this returns the latest notification before the given now instant, or the
     * first one if there is none.
     *
     * @param notificationMetadata a List of notifications from where one is selected to schedule a
     * notification displaying now. Must not be empty.
     * @return the selected NotificationMetadata with its notification time set to now.
     */
    private fun calculateCurrentNotification(
            notificationMetadata: List<NotificationMetadata>,
            now: Calendar
    ): NotificationMetadata {
        // Starts from the first entry, so something is returned even if no entry matches below.
        var copy = notificationMetadata.first()
        // Select one notification from all notifications for demonstration
        for (notification in notificationMetadata) {
            // A task on today's date wins outright and ends the search.
            if (now.sameDayAs(notification.notificationTime)) {
                // Task is on the same day
                copy = notification
                break
            } else if (notification.notificationTime.before(now) && notification.notificationTime.after(
                            copy.notificationTime
                    )) {
                // Task is a little bit in the past
                copy = notification
            }
        }
        // Set the notification to trigger instant
        // copy() keeps the same pendingIntent, so this alarm posts that task's notification.
        copy = copy.copy(notificationTime = Calendar.getInstance())
        return copy
    }

    /**
     * Cancels notifications for all tasks.
     */
    fun cancelTaskNotifications() {
        for (task in taskRepository.getTasks()) {
            cancelNotification(task)
        }
    }

    private fun cancelNotification(task: Task) {
        val pendingIntent = createPendingIntent(task)
        val alarmManager = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // AlarmManager matches by intent action, component and request code, not extras, so a
        // freshly built PendingIntent cancels the scheduled one.
        alarmManager.cancel(pendingIntent)
    }

    private fun scheduleNotification(notificationMetadata: NotificationMetadata) {
        val alarmManager = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP wakes the device at wall-clock time; on newer Android versions set() may
        // deliver late.
        alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                notificationMetadata.notificationTime.timeInMillis,
                notificationMetadata.pendingIntent
        )
    }

    private fun createNotificationMetadata(task: Task, birthdate: Date): NotificationMetadata? {
        val notificationTime =
                calculateNotificationTime(birthdate, task)
        return if (notificationTime != null) {
            NotificationMetadata(
                    birthdate,
                    notificationTime,
                    createPendingIntent(task)
            )
        } else {
            null
        }
    }

    /**
     * Calculates the notification time for a task.
     * The notification time when the user should get remembered is calculated for 09:00 am
     * on the day of the remember date.
     */
    private fun calculateNotificationTime(birthdate: Date, task: Task): Calendar? {
        // A task without reminderTime gets no notification.
        return task.reminderTime?.let {
            Calendar.getInstance().apply {
                // reminderTime counts days after the birthdate, e.g. 14 gives 09:00 on the 14th
                // day after it.
                timeInMillis = birthdate.time + TimeUnit.DAYS.toMillis(
                        it.toLong()
                )
                setNoon()
                set(Calendar.HOUR_OF_DAY, 9)
            }
        }
    }

    private fun createPendingIntent(task: Task): PendingIntent {
        val notificationIntent = Intent(baseContext, NotificationPublisher::class.java)
        // task.id must be a numeric string, because toInt() throws otherwise. It is both the
        // notification id and the request code.
        notificationIntent.putExtra(NotificationPublisher.INTENT_NOTIFICATION_ID, task.id.toInt())
        notificationIntent.putExtra(NotificationPublisher.INTENT_NOTIFICATION, createNotification(task))
        // A fixed action keeps the intents of all tasks equal except for the request code.
        notificationIntent.action = "HanseBaby Notification"

        // The same request code per task plus FLAG_UPDATE_CURRENT means scheduling a task again
        // replaces its alarm and refreshes the notification extra.
        return PendingIntent.getBroadcast(
                baseContext,
                task.id.toInt(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createNotification(task: Task): Notification {
        // Create the deep link with the task args.
        val args = Bundle()
        args.run {
            putString("taskId", task.id)
            // The texts are resolved now, at scheduling time, and stay fixed inside the parcelled
            // notification.
            putString("title", task.getShortDescription(baseContext))
            putBoolean("fromNotification", true)
            putString("category", task.category)
        }
        // Tapping opens the detail destination with these args and not the start screen.
        val restoreIntent = navController.createDeepLink()
                .setDestination(R.id.navigation_detail)
                .setArguments(args)
                .createPendingIntent()

        // Must be the id of a registered channel, or Android 8+ drops the notification.
        val builder = NotificationCompat.Builder(baseContext, "de.quavotro.hansebaby")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(resources.getText(R.string.app_name))
                .setContentText(task.getTitle(baseContext))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                .setContentIntent(restoreIntent)
                .setAutoCancel(true)

        return builder.build()
    }

    override fun birthdateChanged(oldBirthdate: Date?, newBirthdate: Date?) {
        // A new birthdate shifts every reminder time; rescheduling replaces old alarms through the
        // shared request codes.
        if (newBirthdate != null) {
            scheduleTaskNotificationsWithFirstNow()
        } else {
            // Without a birthdate no reminder time can be computed, so all alarms are removed.
            cancelTaskNotifications()
        }
    }

    override fun remindersChanged(oldReminders: Boolean, newReminders: Boolean) {
        if (newReminders) {
            scheduleTaskNotificationsWithFirstNow()
        } else {
            cancelTaskNotifications()
        }
    }

    private data class NotificationMetadata(
            val birthdate: Date,
            val notificationTime: Calendar,
            val pendingIntent: PendingIntent
    )
}
