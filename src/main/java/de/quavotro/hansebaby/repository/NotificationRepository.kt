package de.quavotro.hansebaby.repository

import android.content.Context
import androidx.navigation.NavController
import de.quavotro.hansebaby.util.notification.NotificationService

class NotificationRepository {

    companion object {
        /**
         * Held in the companion, so one service is shared by every instance and keeps the first
         * caller's context and NavController.
         */
        private lateinit var notificationService: NotificationService

        /**
         * Initiates a [NotificationService]. If a [NotificationService] has already been created,
         * then nothing happens.
         *
         * @param baseContext [Context] of the current activity.
         */
        fun createNotificationService(navController: NavController, baseContext: Context) {
            if(!this::notificationService.isInitialized) {
                notificationService = NotificationService(baseContext, navController)

                // Initiate services for all notifications = schedule them
                notificationService.scheduleTaskNotifications()

                // Reads UserSettingsRepository's lateinit state, so a UserSettingsRepository must
                // exist before this runs or it throws.
                UserSettingsRepository.getUserSettings().addBirthdateChangeListener(notificationService)
                UserSettingsRepository.getUserSettings().addRemindersChangeListener(notificationService)
            }
        }
    }

    fun initNotificationService(navController: NavController, baseContext: Context) {
        createNotificationService(navController, baseContext)
    }

    fun resetReminders() {
        // Throws if createNotificationService has not run yet.
        notificationService.cancelTaskNotifications()
    }
}
