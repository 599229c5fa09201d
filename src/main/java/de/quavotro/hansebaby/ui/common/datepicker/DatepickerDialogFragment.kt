/*
 * A dialog that shows a date picker, preset to an optional Date passed in its arguments. On
 * confirm, it sends the chosen date to the target fragment's onActivityResult as RESULT_OK with
 * epoch milliseconds under EXTRA_BIRTHDATE. On cancel, it sends RESULT_CANCELED with no data.
 * Either button also dismisses the dialog. Callers create it through newInstance so that the
 * argument bundle is in place.
 */
package de.quavotro.hansebaby.ui.common.datepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.databinding.FragmentDatepickerDialogBinding
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.common.DatepickerDialogViewModel
import java.util.Calendar
import java.util.Date

class DatepickerDialogFragment : DialogFragment() {

    /**
     * Read from the arguments on each access; it is null when no date was given.
     */
    val initialDate: Date?
        get() = arguments?.getSerializable(ARG_INITIAL_DATE) as Date?

    private val viewModel: DatepickerDialogViewModel by viewModels {
        ViewModelInjector.provideDatepickerDialogViewModelFactory(requireContext())
    }

    private var _binding: FragmentDatepickerDialogBinding? = null
    private val binding: FragmentDatepickerDialogBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDatepickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The binding exists by this point, so the picker is preset and the buttons are wired before
     * the user can interact.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setSelectedDate(initialDate)
        binding.buttonConfirm.setOnClickListener { confirmDate() }
        binding.buttonCancel.setOnClickListener { cancel() }
    }

    private fun confirmDate() {
        sendOkResult(getSelectedDate())
        dismiss()
    }

    private fun sendOkResult(date: Date) {
        // Without a target fragment no result is sent, though the dialog is still dismissed.
        targetFragment?.run {
            val intent = Intent()
            // Stored as a Long, so the receiver reads it with getLongExtra.
            intent.putExtra(EXTRA_BIRTHDATE, date.time)
            onActivityResult(this@DatepickerDialogFragment.targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    private fun sendCancelResult() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    private fun getSelectedDate(): Date {
        val day = binding.datepicker.dayOfMonth
        val month = binding.datepicker.month
        val year = binding.datepicker.year
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.getInstance starts at the current moment, and set replaces only the date
        // fields, so the current time of day is kept. DatePicker and Calendar both count months
        // from zero, so March (2) passes through unchanged.
        calendar.set(year, month, day)
        return calendar.time
    }

    private fun cancel() {
        sendCancelResult()
        dismiss()
    }

    private fun setSelectedDate(date: Date?) {
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The date is split with the default time zone, the same one getSelectedDate uses, so
            // the round trip keeps the same day.
            binding.datepicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        }
    }

    companion object {
        const val EXTRA_BIRTHDATE: String = "birthdate"

        private const val ARG_INITIAL_DATE: String = "initialDate"

        fun newInstance(initialDate: Date?): DatepickerDialogFragment {
            return DatepickerDialogFragment().apply {
                // Date is Serializable, so it fits in the Bundle, and a null value is stored as
                // null.
                arguments = Bundle().apply { putSerializable(ARG_INITIAL_DATE, initialDate) }
            }
        }
    }
}
