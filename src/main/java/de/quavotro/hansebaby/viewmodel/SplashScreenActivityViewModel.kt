/*
 * Exposes the first-launch flag to the splash screen by reading it from the user settings
 * repository. Its factory builds the view model with that repository from RepositoryInjector and
 * returns it whatever class is requested.
 */
package de.quavotro.hansebaby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.UserSettingsRepository

class SplashScreenActivityViewModel(
	private val context: Context,
	private val userSettingsRepository: UserSettingsRepository
) : ViewModel() {

	fun isFirstLaunch() = userSettingsRepository.isFirstLaunch()
}

class SplashScreenActivityViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return SplashScreenActivityViewModel(context, RepositoryInjector.provideUserSettingsRepository(context)) as T
	}
}
