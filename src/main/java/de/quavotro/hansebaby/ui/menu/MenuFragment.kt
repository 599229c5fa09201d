/*
 * Menu screen whose buttons each navigate to another destination through generated
 * MenuFragmentDirections actions. The welcome button instead starts OnboardingActivity for a
 * result, and onActivityResult then jumps to navigation_gesundheit when the returned intent asks
 * for it. The view binding lives only from onCreateView to onDestroyView, and all listeners are
 * attached in onViewCreated so they see a live binding.
 */
package de.quavotro.hansebaby.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentMenuBinding
import de.quavotro.hansebaby.ui.onboarding.OnboardingActivity
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.MenuViewModel

class MenuFragment : Fragment() {

    /**
     * The delegate creates the view model lazily on first access and scopes it to this fragment;
     * its factory calls requireContext, so that first access must happen while the fragment is
     * attached.
     */
    private val viewModel: MenuViewModel by viewModels {
        ViewModelInjector.provideMenuViewModelFactory(requireContext())
    }

    private var _binding: FragmentMenuBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws a NullPointerException until the next
        // onCreateView.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonWillkommen.setOnClickListener {
            val intent = Intent(requireContext(), OnboardingActivity::class.java)
            // The request code must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(intent, OnboardingActivity.REQUEST_CODE_ONBOARDING)
        }

        binding.buttonGeburtstermin.setOnClickListener {
            navigateTo(MenuFragmentDirections.
                    actionNavigationMenuToNavigationBirthdate())
        }

        binding.buttonMeinung.setOnClickListener {
            navigateTo(MenuFragmentDirections.
                    actionNavigationMenuToNavigationFeedback())
        }

        binding.buttonNotfallnummer.setOnClickListener {
            navigateTo(MenuFragmentDirections.
                    actionNavigationMenuToNavigationPhone())
        }

        binding.buttonErinnerungen.setOnClickListener {
            navigateTo(MenuFragmentDirections.
                    actionNavigationMenuToNavigationReminder())
        }

        binding.buttonZuruecksetzen.setOnClickListener {
            navigateTo(MenuFragmentDirections.
                    actionNavigationMenuToNavigationReset())
        }

        binding.tvImpressum.setOnClickListener {
            navigateTo(MenuFragmentDirections
                    .actionNavigationMenuToNavigationImpressum())
        }
    }

    /**
     * requireView throws if there is no view, so this must only run while the view exists, as it
     * does from click listeners.
     */
    private fun navigateTo(directions: NavDirections) {
        Navigation.findNavController(requireView()).navigate(directions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == OnboardingActivity.REQUEST_CODE_ONBOARDING) {
            // A null intent or a missing extra counts as false, so the menu stays in place;
            // resultCode is not examined.
            if (data?.getBooleanExtra(OnboardingActivity.RESULT_NAVIGATE_TO_LIST, false) == true) {
                Navigation.findNavController(requireView()).navigate(R.id.navigation_gesundheit)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle, so it is the same as calling the constructor.
         */
        fun newInstance() = MenuFragment()
    }
}
