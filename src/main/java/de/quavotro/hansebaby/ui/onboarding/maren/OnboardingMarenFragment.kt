/*
 * Inflates the Maren onboarding page layout through view binding and keeps the binding only while
 * the fragment's view exists.
 */
package de.quavotro.hansebaby.ui.onboarding.maren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.quavotro.hansebaby.databinding.FragmentOnboardingMarenBinding
import de.quavotro.hansebaby.ui.onboarding.OnboardingListener

class OnboardingMarenFragment : Fragment() {

    /**
     * Casts the host activity on each access, so it fails if that activity does not implement
     * OnboardingListener.
     */
    private val onboardingListener get() = requireActivity() as OnboardingListener

    private var _binding: FragmentOnboardingMarenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingMarenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null
    }
}
