package de.quavotro.hansebaby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import de.quavotro.hansebaby.repository.UserSettingsRepository

class SplashScreenActivityViewModel(
	private val context: Context,
	private val userSettingsRepository: UserSettingsRepository
) : ViewModel() {

	/**
	 * Only reads the flag. MainActivityViewModel.setFirstLaunch writes it.
	 */
	fun isFirstLaunch() = userSettingsRepository.isFirstLaunch()
}
