/*
 * Shows the Liste onboarding page by inflating its layout through view binding, which is held only
 * from onCreateView to onDestroyView. The host activity, as OnboardingListener, and a view model
 * built from ViewModelInjector's factory are reached through lazily evaluated properties.
 */
package de.quavotro.hansebaby.ui.onboarding.liste

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.databinding.FragmentOnboardingListeBinding
import de.quavotro.hansebaby.ui.onboarding.OnboardingListener
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingListeViewModel

class OnboardingListeFragment : Fragment() {

    /**
     * Re-evaluated on each access, and throws if the fragment is detached or the activity does not
     * implement OnboardingListener.
     */
    private val onboardingListener get() = requireActivity() as OnboardingListener

    private val viewModel: OnboardingListeViewModel by viewModels { ViewModelInjector.provideOnboardingListeViewModelFactory(requireContext()) }

    private var _binding: FragmentOnboardingListeBinding? = null
    /**
     * Non-null accessor that is valid only while the fragment's view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingListeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
