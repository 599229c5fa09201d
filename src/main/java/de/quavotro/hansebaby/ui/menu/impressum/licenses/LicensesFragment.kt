/*
 * Supplies the licenses layout as card content to BaseCardFragment, with a title read from string
 * resources. It drops its binding when the view is destroyed.
 */
package de.quavotro.hansebaby.ui.menu.impressum.licenses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentLicensesBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.impressum.LicensesViewModel

class LicensesFragment : BaseCardFragment() {

    private var _binding: FragmentLicensesBinding? = null
    private val binding: FragmentLicensesBinding
        get() = _binding!!

    private val viewModel by viewModels<LicensesViewModel> {
        ViewModelInjector.provideLicensesViewModelFactory(requireContext())
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLicensesBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    override fun getTitle() = resources.getString(R.string.licenses_page_title)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; binding throws again until getContentView runs.
        _binding = null
    }
}
