package de.quavotro.hansebaby.ui.menu.reset

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentResetBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.util.showToast
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.ResetViewModel

/**
 * [Fragment] shown for resetting the app
 */
class ResetFragment : BaseCardFragment() {

    private var _binding: FragmentResetBinding? = null

    /**
     * Created lazily on first access, so the factory only runs once the fragment is attached and
     * requireContext succeeds.
     */
    private val viewModel: ResetViewModel by viewModels {
        ViewModelInjector.provideResetViewModelFactory(requireContext())
    }


    /**
     * Valid only between getContentView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Initializes the [_binding] variable for a new instance of the layout associated with this fragment
     *
     * @param inflater the [LayoutInflater] to be used to inflate the view
     * @param container the parent [ViewGroup]
     * @return the root [ScrollView] defined on the layout file
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns the title associated with this fragment to be shown in the [androidx.appcompat.widget.Toolbar] of the activity
     *
     * @return a [String] containing the title associated with this fragment
     */
    override fun getTitle(): String {
        return resources.getString(R.string.reset_page_title)
    }

    /**
     * Adds the Button Click Listeners, to be called from the activity associated with this fragment
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here, so getContentView must already have inflated the binding
        // before onActivityCreated runs.
        binding.buttonCancel.setOnClickListener { navigateUp() }
        binding.buttonReset.setOnClickListener { openConfirmationDialog() }
    }

    /**
     * Creates and shows a [AlertDialog] to allow the user to either cancel the reset action or confirm it
     *
     * If confirmed, the app is reset by calling the [resetApp] method.
     */
    private fun openConfirmationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(resources.getString(R.string.reset_confirm_title))
            .setMessage(resources.getString(R.string.reset_confirm_message))
            .setPositiveButton(resources.getString(R.string.reset_confirm_button_ok)) { _, _ ->
                resetApp()
                // Runs after resetApp has already triggered navigation, so the toast confirms a
                // reset that was started.
                requireContext().showToast(
                    resources.getString(R.string.reset_confirm_toast_message)
                )
            }
            .setNeutralButton(resources.getString(R.string.reset_confirm_button_cancel)) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Resets this app calling the necessary methods of the [viewModel]
     */
    private fun resetApp() {
        // All three resets are called before navigateUp, so the page is only left after every
        // reset call has been issued.
        viewModel.resetTasks()
        viewModel.resetBirthdate()
        viewModel.resetReminders()
        navigateUp()
    }

    /**
     * Sets the [_binding] to null to free up the memory held by this fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding on to the destroyed view
        // hierarchy while the fragment itself stays alive.
        _binding = null
    }
}
