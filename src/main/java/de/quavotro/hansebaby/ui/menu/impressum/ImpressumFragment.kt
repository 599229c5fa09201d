/*
 * Shows a menu page whose two buttons lead, through the navigation graph's generated directions,
 * to a licenses page and to an impressum detail page. The binding is created in onCreateView, and
 * the click listeners are attached later in onActivityCreated, once the view exists.
 */
package de.quavotro.hansebaby.ui.menu.impressum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation

import de.quavotro.hansebaby.databinding.FragmentImpressumBinding
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.impressum.ImpressumViewModel

class ImpressumFragment : Fragment() {

    private var _binding: FragmentImpressumBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentImpressumBinding
        get() = _binding!!

    /**
     * Created lazily on first access and scoped to this fragment; the factory calls
     * requireContext(), so the fragment must be attached by then.
     */
    private val viewModel by viewModels<ImpressumViewModel> {
        ViewModelInjector.provideImpressumViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentImpressumBinding.inflate(inflater, container, false)

      return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.buttonLicenses.setOnClickListener {
            // requireView() finds the NavController that owns this fragment's view, and it throws
            // if the view is gone.
            Navigation.findNavController(requireView()).navigate(
                ImpressumFragmentDirections.actionNavigationImpressumToNavigationLicenses()
            )
        }
        binding.buttonImpressum.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(
                ImpressumFragmentDirections.actionNavigationImpressumToNavigationImpressumDetail()
            )
        }
    }

    companion object {
        fun newInstance() = ImpressumFragment()
    }
}
