/*
 * Moves the install date in the rating library's preferences back before each start of the main
 * screen and checks that a dialog appears only once five days are reached.
 */
package de.quavotro.hansebaby

import android.content.Context
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/** android-rate offers its dialog on MainActivity's start from 5 days after install. */
class RatePromptTest : AppTestBase() {
    private val rate = app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)

    private fun startDaysAfterInstall(days: Long) {
        // Each shift builds on the stored value, so 0, then 4, then 1 leave install 5 days back,
        // the first start expected to show a dialog.
        rate.edit().putLong("android_rate_install_date",
            rate.getLong("android_rate_install_date", 0) - TimeUnit.DAYS.toMillis(days)).commit()
        startMainAfterOnboarding()
    }

    @Test
    fun dialogOnlyFromFiveDaysAfterInstall() {
        startDaysAfterInstall(0)
        startDaysAfterInstall(4)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        startDaysAfterInstall(1)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
