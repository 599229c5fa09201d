/*
 * Draws back and forward arrows and four page dots for the onboarding pages, and passes their
 * clicks to an OnboardingListener supplied through setOnboardingListener. setPage takes a
 * zero-based page index and marks the matching dot. A dot click sends its one-based number back as
 * a zero-based index, so both directions use the same numbering.
 */
package de.quavotro.hansebaby.ui.onboarding.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.ViewOnboardingNavigationBinding
import de.quavotro.hansebaby.ui.onboarding.OnboardingListener

class OnboardingNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOnboardingNavigationBinding =
            ViewOnboardingNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnboardingListener is called, and the safe calls below make any click
     * before that do nothing.
     */
    private var onboardingListener: OnboardingListener? = null

    init {
        binding.navigateBack.setOnClickListener { navigateBack() }
        binding.navigateForward.setOnClickListener { navigateForward() }

        binding.navigatePage1.setOnClickListener { navigateToPage(1) }
        binding.navigatePage2.setOnClickListener { navigateToPage(2) }
        binding.navigatePage3.setOnClickListener { navigateToPage(3) }
        binding.navigatePage4.setOnClickListener { navigateToPage(4) }
    }

    fun setPage(page: Int) {
        // Resets first so the filled dot and hidden arrow of the previously shown page do not
        // remain.
        resetUi()
        // The index is zero-based: page 0 hides the back arrow and page 3 hides the forward arrow.
        // Any other value leaves all dots empty and both arrows visible.
        when (page + 1) {
            1 -> {
                // INVISIBLE rather than GONE keeps the arrow's space, so the dots do not shift.
                binding.navigateBack.visibility = View.INVISIBLE
                binding.navigatePage1.setImageResource(R.drawable.navigation_dot_solid)
            }
            2 -> {
                binding.navigatePage2.setImageResource(R.drawable.navigation_dot_solid)
            }
            3 -> {
                binding.navigatePage3.setImageResource(R.drawable.navigation_dot_solid)
            }
            4 -> {
                binding.navigateForward.visibility = View.INVISIBLE
                binding.navigatePage4.setImageResource(R.drawable.navigation_dot_solid)
            }
            else -> {
            }
        }
    }

    private fun resetUi() {
        binding.navigateBack.visibility = View.VISIBLE
        binding.navigatePage1.setImageResource(R.drawable.navigation_dot_empty)
        binding.navigatePage2.setImageResource(R.drawable.navigation_dot_empty)
        binding.navigatePage3.setImageResource(R.drawable.navigation_dot_empty)
        binding.navigatePage4.setImageResource(R.drawable.navigation_dot_empty)
        binding.navigateForward.visibility = View.VISIBLE
    }

    fun setOnboardingListener(listener: OnboardingListener) {
        this.onboardingListener = listener
    }

    private fun navigateBack() {
        onboardingListener?.navigationPageBack()
    }

    private fun navigateForward() {
        onboardingListener?.navigationPageForward()
    }

    private fun navigateToPage(pageNumber: Int) {
        // Dot 3 becomes index 2, the same index that setPage(2) marks.
        onboardingListener?.navigationToIndex(pageNumber - 1)
    }
}
