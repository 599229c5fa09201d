/*
 * Inflates the onboarding welcome page through view binding and keeps the binding only while the
 * fragment's view exists. The activity listener and the view model are resolved lazily rather than
 * at construction.
 */
package de.quavotro.hansebaby.ui.onboarding.willkommen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.databinding.FragmentOnboardingWillkommenBinding
import de.quavotro.hansebaby.ui.onboarding.OnboardingListener
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingWillkommenViewModel

class OnboardingWillkommenFragment : Fragment() {

    /**
     * This is evaluated on every access and throws ClassCastException if the hosting activity does
     * not implement OnboardingListener.
     */
    private val onboardingListener get() = requireActivity() as OnboardingListener

    private var _binding: FragmentOnboardingWillkommenBinding? = null

    private val viewModel: OnboardingWillkommenViewModel by viewModels {
        ViewModelInjector.provideOnboardingWillkommenViewModelFactory(requireContext())
    }

    /**
     * This is valid only between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnboardingWillkommenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
