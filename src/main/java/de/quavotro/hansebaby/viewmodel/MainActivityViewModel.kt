/*
 * Answers the main screen's questions from stored user settings: whether the saved birthdate still
 * lies ahead, what the day-count text should say, and whether this is the first launch. It also
 * passes the navigation controller and its context on to the notification repository. The view
 * model keeps no state of its own, so each call reads the repository again. The factory builds it
 * with repositories taken from RepositoryInjector.
 */
package de.quavotro.hansebaby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.repository.NotificationRepository
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.util.setNoon
import java.util.Calendar
import java.util.Date

class MainActivityViewModel(
        private val context: Context,
        private val userSettingsRepository: UserSettingsRepository,
	private val notificationRepository: NotificationRepository
) : ViewModel() {

	/**
	 * A missing birthdate gives false. A birthdate on today's date also gives false, because only
	 * days strictly after today count.
	 */
	fun isCountdown(): Boolean {
		val birthdate = userSettingsRepository.getBirthdate()
		return birthdate != null && isAfterToday(birthdate)
	}

	// Both calendars are set to noon so only the day is compared
	private fun isAfterToday(date: Date): Boolean {
		val today = Calendar.getInstance()
		today.setNoon()
		val dateCalendar = Calendar.getInstance()
		dateCalendar.time = date
		dateCalendar.setNoon()
		// after() is strict, so two calendars on the same day, both at noon, compare as not after.
		return dateCalendar.after(today)
	}

	fun getCountdownText(): String {
		val daysBetweenBirthAndNow =
			userSettingsRepository.getUserSettings().calculateDaysBetweenBirthAndNow()
		// Starts at 1 so the plural lookup still gets a count when the settings cannot compute a
		// difference.
		var days = 1
		if (daysBetweenBirthAndNow != null) {
			// The sign is dropped, so a difference of -12 and one of 12 both give the text for 12
			// days.
			days = Math.abs(daysBetweenBirthAndNow)
		}
		// days is passed twice: first to choose the plural form, then as the number formatted into
		// that form.
		return context.resources.getQuantityString(R.plurals.task_list_hint_days_until_birth, days, days)
	}

	fun initNotificationService(navController: NavController) = notificationRepository.initNotificationService(navController, context)

	fun isFirstLaunch() = userSettingsRepository.isFirstLaunch()

	fun setFirstLaunch(firstLaunch: Boolean) {
		userSettingsRepository.setFirstLaunch(firstLaunch)
	}
}

class MainActivityViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	/**
	 * modelClass is not checked, so this factory must only be asked for MainActivityViewModel.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return MainActivityViewModel(context, RepositoryInjector.provideUserSettingsRepository(context), RepositoryInjector.provideNotificationRepository(context)) as T
	}
}
