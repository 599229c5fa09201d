/*
 * At app start, sets the rating prompt's thresholds and registers a ListPositionReset to run when
 * the user settings report a birthdate change.
 */
package de.quavotro.hansebaby

import android.app.Application
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.util.ListPositionReset
import hotchemi.android.rate.AppRate

class HanseBabyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // MainActivity later shows the rating dialog only once these install-day and launch-count
        // conditions are met.
        AppRate.with(applicationContext)
            .setInstallDays(5)
            .setLaunchTimes(1)
            .monitor()

        // repository
        val settingsRepository = UserSettingsRepository(applicationContext)
        // register listener for reset scroll position
        settingsRepository.getUserSettings().addBirthdateChangeListener(ListPositionReset())
    }
}
