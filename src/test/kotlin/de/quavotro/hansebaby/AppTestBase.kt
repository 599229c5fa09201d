package de.quavotro.hansebaby

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import de.quavotro.hansebaby.repository.NotificationRepository
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModel
import hotchemi.android.rate.AppRate
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The app keeps its services in companion objects (and android-rate in a singleton) with the first
 * context: a device starts a new process for each launch, Robolectric's tests share one. After each
 * test they are dropped, so the next test starts like a new process.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected val app: Application = RuntimeEnvironment.getApplication()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity as Android starts it once onboarding has run, with the birth date stored if one is given. */
    protected fun startMainAfterOnboarding(birthdate: Calendar? = null, intent: Intent? = null): MainActivity {
        app.getSharedPreferences("HanseBaby.UserPreferences.pref", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch", false)
            .apply { birthdate?.let { putLong("birthdate", it.timeInMillis) } }.commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    @After
    fun dropProcessState() {
        for ((owner, field) in listOf(
            UserSettingsRepository::class.java to "userSettingsUtil",
            TasksRepository::class.java to "taskService",
            NotificationRepository::class.java to "notificationService",
            AppRate::class.java to "singleton"
        )) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        TasklistViewModel.resetListPositions()
    }
}
