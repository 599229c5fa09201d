/*
 * Shows a card page with a contact phone number: getContentView inflates the binding that
 * BaseCardFragment hosts, getTitle names the card, and once the activity exists the number's
 * display text and link target, both read from string resources, are applied through
 * setPhoneNumber. The binding lives only from getContentView until onDestroyView.
 */
package de.quavotro.hansebaby.ui.menu.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentPhoneBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.util.link.PhoneData
import de.quavotro.hansebaby.util.link.setPhoneNumber
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.PhoneViewModel

class PhoneFragment : BaseCardFragment() {

    private val viewModel by viewModels<PhoneViewModel> {
        ViewModelInjector.providePhoneViewModelFactory(requireContext())
    }

    private var _binding: FragmentPhoneBinding? = null
    /**
     * Throws if read before getContentView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPhoneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun getTitle() = getString(R.string.phone_page_title)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvPhone.setPhoneNumber(
            PhoneData(
                getString(R.string.phone_contact_phone_text),
                getString(R.string.phone_contact_phone_link)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
