/*
 * Runs the splash activity on Robolectric's paused main looper, checks when it starts MainActivity
 * and that it finishes, then starts that MainActivity to see whether it asks for onboarding.
 */
package de.quavotro.hansebaby

import android.content.Context
import android.os.Looper
import de.quavotro.hansebaby.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash gives way to MainActivity, with onboarding over it on the first launch only. */
class LaunchTest : AppTestBase() {
    private fun launchAfter(millis: Long) {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Idling 100 ms short of the delay and then 200 ms more pins the launch to a window: for
        // 2000, nothing may start by 1900 ms and MainActivity must have started by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 100))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun firstLaunchShowsOnboardingOverMainAfterTwoSeconds() {
        launchAfter(2000)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterLaunchGoesToMainAfterOneSecondWithoutOnboarding() {
        // Written with commit before the splash starts, so both activities read a returning user.
        app.getSharedPreferences("HanseBaby.UserPreferences.pref", Context.MODE_PRIVATE)
            .edit().putBoolean("first_launch", false).commit()
        launchAfter(1000)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
