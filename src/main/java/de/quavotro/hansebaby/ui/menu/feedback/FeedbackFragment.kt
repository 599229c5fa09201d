/*
 * Shows the feedback page as a card with its own title and an inflated layout, and wires no view
 * behavior. The binding exists only from getContentView until onDestroyView clears it.
 */
package de.quavotro.hansebaby.ui.menu.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentFeedbackBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.FeedbackViewModel

class FeedbackFragment : BaseCardFragment() {

    private var _binding: FragmentFeedbackBinding? = null
    /**
     * Throws if read before getContentView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<FeedbackViewModel> {
        ViewModelInjector.provideFeedbackViewModelFactory(requireContext())
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitle(): String = resources.getString(R.string.feedback_page_title)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

}
