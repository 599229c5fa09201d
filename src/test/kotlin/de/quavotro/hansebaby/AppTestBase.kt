package de.quavotro.hansebaby

import android.app.Application
import android.os.Looper
import de.quavotro.hansebaby.repository.NotificationRepository
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModel
import hotchemi.android.rate.AppRate
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app keeps its services in companion objects (and android-rate in a singleton) with the first
 * context: a device starts a new process for each launch, Robolectric's tests share one. After each
 * test they are dropped, so the next test starts like a new process.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected val app: Application = RuntimeEnvironment.getApplication()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
