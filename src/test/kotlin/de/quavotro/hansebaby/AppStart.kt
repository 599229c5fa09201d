package de.quavotro.hansebaby

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.Navigation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test): does the host's part under Robolectric. It launches the
 * manifest's launcher activity as Android would, lets the splash delay pass, follows each activity
 * that is started next, prints which activity and screen shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(activity, step++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun show(activity: Activity, step: Int) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen-$step-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = (activity as? MainActivity)
            ?.let { Navigation.findNavController(it, R.id.nav_host_fragment).currentDestination?.label }
        println("Screen $step: ${activity.javaClass.simpleName}${screen?.let { " ($it)" } ?: ""} -> $file")
    }
}
