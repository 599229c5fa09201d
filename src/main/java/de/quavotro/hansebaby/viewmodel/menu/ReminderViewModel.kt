/*
 * Reads and writes the reminder setting through the user settings repository. Reminders count as
 * configurable, and as shown, only while a birthdate is stored.
 */
package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.UserSettingsRepository

class ReminderViewModel(
	private val context: Context,
	private val userSettingsRepository: UserSettingsRepository
) : ViewModel() {

	/**
	 * Writes the flag whether or not a birthdate exists.
	 */
	fun setShowReminders(showReminders: Boolean) {
		userSettingsRepository.setShowReminders(showReminders)
	}

	/**
	 * A stored true flag still reads as false while no birthdate is saved.
	 */
	fun showReminders() = userSettingsRepository.getBirthdate() != null
			&& userSettingsRepository.isShowReminders()

	fun isRemindersConfigurable() = userSettingsRepository.getBirthdate() != null

}

class ReminderViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return ReminderViewModel(context, RepositoryInjector.provideUserSettingsRepository(context)) as T
	}
}
