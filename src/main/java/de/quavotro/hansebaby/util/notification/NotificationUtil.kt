/*
 * Registers one notification channel with a fixed id, titled with the app name at default
 * importance; below API 26 the call does nothing.
 */
package de.quavotro.hansebaby.util.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import de.quavotro.hansebaby.R

/**
 * Creates the channel that NotificationService posts to. Channels exist from Android 8 (API 26) on.
 */
object NotificationUtil {

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "de.quavotro.hansebaby",
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists adds no second one, so repeated calls
            // leave a single channel.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
