/*
 * Shows the splash layout for a fixed delay, then opens MainActivity and finishes itself. The
 * delay depends on the view model's first-launch flag: two seconds when it is set, one second
 * otherwise. This activity only reads the flag; MainActivity clears it after starting onboarding.
 */
package de.quavotro.hansebaby

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import de.quavotro.hansebaby.databinding.ActivitySplashScreenBinding
import de.quavotro.hansebaby.viewmodel.SplashScreenActivityViewModel
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import java.util.concurrent.TimeUnit

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding

    private val viewModel: SplashScreenActivityViewModel by viewModels {
        ViewModelInjector.provideSplashScreenActivityViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // check for first launch
        val isFirstLaunch = viewModel.isFirstLaunch()
        // 2s on first launch, else 1s
        val splashScreenDuration = if (isFirstLaunch) FIRST_TIMER_DURATION else TIMER_DURATION

        // Finishing right after startActivity takes the splash off the back stack, so Back from
        // MainActivity does not return here.
        Handler().postDelayed({ // show splash screen for the given time, then proceed to main activity
            val mainIntent = Intent(this@SplashScreenActivity, MainActivity::class.java)
            this@SplashScreenActivity.startActivity(mainIntent)
            this@SplashScreenActivity.finish()
        }, splashScreenDuration) // splash's duration time = max 2s
    }

    companion object {
        /**
         * Both values are in milliseconds (1000 and 2000), the unit postDelayed expects.
         */
        private val TIMER_DURATION = TimeUnit.SECONDS.toMillis(1)
        private val FIRST_TIMER_DURATION = TimeUnit.SECONDS.toMillis(2)
    }
}
