/*
 * Lets the user pick, clear and save a child's birthdate on a card page, with the view model
 * holding the date and its display texts. Tapping the date button opens a picker dialog, and the
 * picker's result comes back through onActivityResult. Every change is followed by updateUI, which
 * enables saving and shows the delete button only while a date is set. The date is also saved
 * whenever the view is destroyed, followed by a toast if it changed. initModel runs before any
 * text is read from the model.
 */
package de.quavotro.hansebaby.ui.menu.birthdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentBirthdateBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.ui.common.datepicker.DatepickerDialogFragment
import de.quavotro.hansebaby.util.setUnderlineText
import de.quavotro.hansebaby.util.showToast
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.BirthdateViewModel
import java.util.Date

/**
 * Called to handle childs birthdate.
 */
class BirthdateFragment : BaseCardFragment() {

    companion object {
        /**
         * Tags the picker's result so onActivityResult can recognize it; results with any other
         * request code are ignored.
         */
        private const val TARGET_FRAGMENT_REQUEST_CODE = 100
    }

    private var _binding: FragmentBirthdateBinding? = null
    /**
     * Valid only between getContentView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<BirthdateViewModel> {
        ViewModelInjector.provideBirthdateViewModelFactory(requireContext())
    }

    override fun getTitle(): String = resources.getString(R.string.birthdate_page_title)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentBirthdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the underline texts and updateUI below read from the model.
        viewModel.initModel()

        binding.buttonBirthdate.setOnClickListener { showDatePickerDialog() }
        binding.buttonDeleteDate.setOnClickListener { clearDate() }
        binding.buttonSaveDate.setOnClickListener {
            // The date is saved a second time in onDestroyView once navigating up removes the
            // view.
            saveDate()
            navigateUp()
        }
        binding.buttonContinueWithoutDate.setOnClickListener {
            // Clearing first means the save in onDestroyView runs with no date set.
            clearDate()
            navigateUp()
        }
        binding.buttonDeleteDate.setUnderlineText(viewModel.getDeleteDateText())
        binding.buttonContinueWithoutDate.setUnderlineText(viewModel.getContinueWithoutDateText())
        updateUI()
    }

    private fun showDatePickerDialog() {
        val picker = DatepickerDialogFragment.newInstance(viewModel.getBirthdate())
        // Makes the dialog deliver its result to this fragment's onActivityResult under this
        // request code.
        picker.setTargetFragment(this, TARGET_FRAGMENT_REQUEST_CODE)
        picker.show(parentFragmentManager, tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == TARGET_FRAGMENT_REQUEST_CODE) {
            // A null intent yields null, and a missing extra yields the default 0. Both fail the
            // check below, so only a positive timestamp such as 1500000000000 ms becomes a Date.
            val timestamp = data?.getLongExtra(DatepickerDialogFragment.EXTRA_BIRTHDATE, 0)
            if (timestamp != null && timestamp > 0) {
                viewModel.setBirthdate(Date(timestamp))
                updateUI()
            }
        }
    }

    private fun clearDate() {
        viewModel.clearDate()
        updateUI()
    }

    private fun saveDate() {
        viewModel.saveBirthdate()
    }

    private fun updateUI() {
        binding.buttonBirthdate.text = viewModel.getBirthdateText()
        if (viewModel.isBirthdateSet) {
            binding.buttonDeleteDate.visibility = View.VISIBLE
            binding.buttonSaveDate.isEnabled = true
        } else {
            // INVISIBLE rather than GONE keeps the delete button's space, so the layout does not
            // shift when a date is picked.
            binding.buttonDeleteDate.visibility = View.INVISIBLE
            binding.buttonSaveDate.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Save birthdate when leaving page.
        saveDate()
        showToast()
        _binding = null
    }

    private fun showToast() {
        // No toast appears unless the model reports a change. The message then depends on whether
        // a date is now set.
        if (viewModel.isBirthdateChanged()) {
            var text = getString(R.string.birthdate_toast_no_date_saved)
            if (viewModel.isBirthdateSet) {
                text = getString(R.string.birthdate_toast_date_saved)
            }
            requireContext().showToast(text)
        }
    }

}
