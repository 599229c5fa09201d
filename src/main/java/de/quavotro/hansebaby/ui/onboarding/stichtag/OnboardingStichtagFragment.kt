/*
 * Lets the user pick a birthdate during onboarding and then continue to the task list, either
 * keeping or discarding that date. The date picker dialog sends its choice back through the
 * target-fragment result path into onActivityResult, which hands the date to the view model and
 * refreshes the UI. The save button is enabled only once the view model reports a birthdate. The
 * date state lives in the view model, and the fragment only reads its texts and flags.
 */
package de.quavotro.hansebaby.ui.onboarding.stichtag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentOnboardingStichtagBinding
import de.quavotro.hansebaby.ui.common.datepicker.DatepickerDialogFragment
import de.quavotro.hansebaby.ui.onboarding.OnboardingListener
import de.quavotro.hansebaby.util.setUnderlineText
import de.quavotro.hansebaby.util.showToast
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingStichtagViewModel
import java.util.Date

class OnboardingStichtagFragment : Fragment() {

    private val onboardingListener get() = requireActivity() as OnboardingListener

    private var _binding: FragmentOnboardingStichtagBinding? = null
    private val binding get() = _binding!!

    private val viewModel: OnboardingStichtagViewModel by viewModels { ViewModelInjector.provideOnboardingStichtagViewModelFactory(requireContext()) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingStichtagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBirthdate.setOnClickListener { showDatePickerDialog() }

        binding.buttonSaveAndContinue.setOnClickListener {
            saveBirthdate()
            navigateToTasks()
        }

        binding.buttonContinueWithoutDate.setOnClickListener {
            // The toast appears only when a date was picked, so the user learns it is being
            // discarded by the delete call below.
            if (viewModel.isBirthdateSet()) {
                requireContext().showToast(R.string.onboarding_birthdate_toast_no_date_saved)
            }
            deleteBirthdate()
            navigateToTasks()
        }
        binding.buttonContinueWithoutDate.setUnderlineText(viewModel.continueWithoutDateText)

        // Sets the initial enabled state and date label from what the view model already holds.
        updateUi()
    }

    private fun showDatePickerDialog() {
        val datepickerDialogFragment = DatepickerDialogFragment.newInstance(null)
        datepickerDialogFragment.setTargetFragment(this, TARGET_FRAGMENT_REQUEST_CODE)
        // The request code set here is how onActivityResult recognises this dialog's result.
        datepickerDialogFragment.show(parentFragmentManager, tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled dialog results are ignored, which keeps any previously picked date.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == TARGET_FRAGMENT_REQUEST_CODE) {
            // A missing extra reads as 0L. Only positive millisecond values are accepted, so in
            // that case the stored date stays unchanged.
            data?.getLongExtra(DatepickerDialogFragment.EXTRA_BIRTHDATE, 0L)?.let { newBirthdateValue ->
                if (newBirthdateValue > 0L) {
                    viewModel.setBirthdate(Date(newBirthdateValue))
                    // Refreshing enables the save button and shows the new date text.
                    updateUi()
                }
            }
        }
    }

    private fun updateUi() {
        updateSaveButton()
        updateBirthdateText()
    }

    private fun updateSaveButton() {
        binding.buttonSaveAndContinue.isEnabled = viewModel.isBirthdateSet()
    }

    private fun updateBirthdateText() {
        binding.buttonBirthdate.text = viewModel.birthdateText
    }

    private fun saveBirthdate() {
        viewModel.saveBirthdate()
    }

    private fun deleteBirthdate() {
        viewModel.deleteBirthdate()
    }

    private fun navigateToTasks() {
        onboardingListener.navigateToTaskList()
    }

    companion object {
        /**
         * Identifies the date picker's result in onActivityResult.
         */
        private const val TARGET_FRAGMENT_REQUEST_CODE = 555
    }
}
