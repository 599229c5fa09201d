/*
 * Creates a new repository on each call. The tasks and settings repositories get the context so
 * their constructors can set up the shared static services.
 */
package de.quavotro.hansebaby.repository

import android.content.Context

object RepositoryInjector {

    fun provideTasksRepository(context: Context): TasksRepository {
        return TasksRepository(context)
    }

    fun provideUserSettingsRepository(context: Context): UserSettingsRepository {
        return UserSettingsRepository(context)
    }

    fun provideNotificationRepository(context: Context): NotificationRepository {
        return NotificationRepository()
    }

}
