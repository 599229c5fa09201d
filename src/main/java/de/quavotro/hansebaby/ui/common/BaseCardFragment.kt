/*
 * Base for card-style fragments: it inflates a shared card layout and places the subclass's
 * content view inside contentLayout. It then sets the card title from getTitle, or hides the title
 * when that returns null. The binding exists only between onCreateView and onDestroyView.
 */
package de.quavotro.hansebaby.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.quavotro.hansebaby.databinding.BaseFragmentCardBinding

abstract class BaseCardFragment : Fragment() {
    private var _binding: BaseFragmentCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: BaseFragmentCardBinding
        get() = _binding!!

    abstract fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    abstract fun getTitle(): String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BaseFragmentCardBinding.inflate(inflater, container, false)
        binding.contentLayout.addView(getContentView(inflater, container))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTitle()?.run { binding.cardTitle.text = this } ?: run { binding.cardTitle.visibility = View.GONE }
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }
}
