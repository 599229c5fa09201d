/*
 * Offers three independent reset actions, each forwarding to one repository: tasks, the stored
 * birthdate and reminders. Nothing here chains them, so a full reset needs all three calls from
 * the caller. The factory fetches all three repositories from RepositoryInjector.
 */
package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.repository.NotificationRepository
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository

class ResetViewModel(
	private val context: Context,
	private val notificationRepository: NotificationRepository,
	private val tasksRepository: TasksRepository,
	private val userSettingsRepository: UserSettingsRepository

) :
	ViewModel() {

	fun resetTasks() {
		tasksRepository.resetTasks()
	}

	/**
	 * After this call, ReminderViewModel reports reminders as neither shown nor configurable.
	 */
	fun resetBirthdate() {
		userSettingsRepository.deleteBirthdate()
	}

	fun resetReminders() {
		notificationRepository.resetReminders()
	}

}

class ResetViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return ResetViewModel(context, RepositoryInjector.provideNotificationRepository(context), RepositoryInjector.provideTasksRepository(context), RepositoryInjector.provideUserSettingsRepository(context)) as T
	}
}
