/*
 * Posts the Notification carried as a parcelable extra of the received broadcast under the int ID
 * from the same intent, so an alarm's broadcast can show a prebuilt notification.
 */
package de.quavotro.hansebaby.util.notification

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

class NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = NotificationManagerCompat.from(context)

        val notification: Notification? = intent.getParcelableExtra(INTENT_NOTIFICATION)
        // With no ID extra this falls back to 0, so such notifications replace one another.
        val notificationId = intent.getIntExtra(INTENT_NOTIFICATION_ID, 0)
        if (notification != null) {
            notificationManager.notify(notificationId, notification)
        }
    }

    companion object {
        const val INTENT_NOTIFICATION = "notification"
        const val INTENT_NOTIFICATION_ID = "notification_id"
    }
}
