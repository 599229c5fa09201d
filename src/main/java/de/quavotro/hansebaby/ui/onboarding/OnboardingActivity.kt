/*
 * Runs a four-page onboarding pager and keeps a separate page indicator in step with it. The
 * indicator starts at page 0 and is updated by a page-change callback, so swipes and button-driven
 * moves both refresh it. Navigation callbacks from the pages move the pager within its bounds.
 * Leaving happens either through default back handling or by finishing with a result that asks the
 * caller to open the task list.
 */
package de.quavotro.hansebaby.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import de.quavotro.hansebaby.databinding.ActivityOnboardingBinding
import de.quavotro.hansebaby.ui.onboarding.liste.OnboardingListeFragment
import de.quavotro.hansebaby.ui.onboarding.maren.OnboardingMarenFragment
import de.quavotro.hansebaby.ui.onboarding.stichtag.OnboardingStichtagFragment
import de.quavotro.hansebaby.ui.onboarding.willkommen.OnboardingWillkommenFragment

/**
 * Number of pages shown in the onboarding pager
 */
private const val NUM_PAGES = 4

class OnboardingActivity : FragmentActivity(), OnboardingListener {


    private lateinit var binding: ActivityOnboardingBinding

    companion object {
        /**
         * Besides naming the request, this value is also passed as the result code in
         * navigateToTaskList, so a caller must compare against 836 rather than the standard OK
         * code.
         */
        const val REQUEST_CODE_ONBOARDING = 836

        /**
         * Extra key put on the result Intent with value true when onboarding ends by moving to the
         * task list.
         */
        const val RESULT_NAVIGATE_TO_LIST = "NAVIGATE_TO_LIST"
    }

    /**
     * Inflates the [OnboardingActivity] activity_onboarding layout and adds a [OnboardingListener] and
     * skip-button listener to it that calls the [skipOnboarding] function.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.onboardingButtonSkip.setOnClickListener { skipOnboarding() }

        // Set before the adapter is attached so the indicator matches the pager's initial item 0.
        binding.onboardingNavigation.setPage(0)
        binding.onboardingNavigation.setOnboardingListener(this)

        binding.pager.adapter = ScreenSlidePagerAdapter(this)

        // Fires for both user swipes and programmatic currentItem changes, so the navigation
        // methods below need not update the indicator themselves.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.onboardingNavigation.setPage(position)
            }
        })

    }

    private inner class ScreenSlidePagerAdapter(fa: OnboardingActivity) : FragmentStateAdapter(fa) {

        /**
         * Per-position cache, so a repeated request for the same position returns the same
         * instance instead of a new one.
         */
        private val fragments = HashMap<Int, Fragment>()

        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {


            val thisFragment = fragments[position]
            if (thisFragment != null) {
                return thisFragment
            }

            // Any position outside 0..3 falls back to the welcome page.
            val newFragment = when (position) {
                0 -> OnboardingWillkommenFragment()
                1 -> OnboardingListeFragment()
                2 -> OnboardingMarenFragment()
                3 -> OnboardingStichtagFragment()
                else -> OnboardingWillkommenFragment()
            }
            fragments[position] = newFragment
            return newFragment
        }
    }

    override fun onBackPressed() {
        if (binding.pager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }

    /**
     * Calls the default back handling to leave the onboarding procedure regardless of the shown page.
     */
    override fun skipOnboarding() {
        // Calls the superclass directly, skipping this class's page-stepping override, so the
        // activity closes from any page.
        super.onBackPressed()
    }

    override fun navigationPageBack() {
        val currentlyShownPage = binding.pager.currentItem

        // On page 0 a back request does nothing rather than producing index -1.
        if (currentlyShownPage > 0) {
            binding.pager.currentItem = currentlyShownPage - 1
        }
    }

    override fun navigationPageForward() {
        val currentlyShownPage = binding.pager.currentItem

        // With NUM_PAGES = 4 the last index is 3; forward from 3 is ignored, from 2 moves to 3.
        if (currentlyShownPage < NUM_PAGES - 1) {
            binding.pager.currentItem = currentlyShownPage + 1
        }
    }

    override fun navigationToIndex(index: Int) {
        val currentlyShownPage = binding.pager.currentItem
        // Setting the current index again is skipped, avoiding a redundant pager update.
        if (currentlyShownPage != index) {
            binding.pager.currentItem = index
        }
    }

    override fun navigateToTaskList() {

        val intent = Intent().apply {
            putExtra(RESULT_NAVIGATE_TO_LIST, true)
        }

        setResult(
            REQUEST_CODE_ONBOARDING,
            intent
        )

        // Called after setResult so the result is delivered when the activity closes.
        finish()
    }
}
