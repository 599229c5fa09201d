/*
 * Supplies the impressum detail layout as the card content of BaseCardFragment and makes links in
 * its long description tappable. getTitle returns null, so no title string is supplied.
 */
package de.quavotro.hansebaby.ui.menu.impressum.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import de.quavotro.hansebaby.databinding.FragmentImpressumDetailBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.impressum.ImpressumDetailViewModel

class ImpressumDetailFragment : BaseCardFragment() {
    private var _binding: FragmentImpressumDetailBinding? = null
    private val binding: FragmentImpressumDetailBinding
        get() = _binding!!

    private val viewModel by viewModels<ImpressumDetailViewModel> {
        ViewModelInjector.provideImpressumDetailViewModelFactory(requireContext())
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Kept in _binding so that onActivityCreated, which runs after the view is created, can
        // reach the description view.
        _binding = FragmentImpressumDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without LinkMovementMethod, link spans in the text are shown, but tapping them does
        // nothing.
        binding.detailLongDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getTitle() = null
}
