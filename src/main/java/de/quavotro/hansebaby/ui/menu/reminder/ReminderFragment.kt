/*
 * Shows a card page where the user turns reminders on or off and can jump to the system's settings
 * screen for this app. The switch starts from the stored setting in the view model, and user
 * changes are written back only when the view model reports reminders as configurable. Otherwise a
 * toast explains that the birthdate is missing and the switch is forced back off. The binding is
 * valid only between getContentView and onDestroyView.
 */
package de.quavotro.hansebaby.ui.menu.reminder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentReminderBinding
import de.quavotro.hansebaby.ui.common.BaseCardFragment
import de.quavotro.hansebaby.util.showLongToast
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.menu.ReminderViewModel

class ReminderFragment : BaseCardFragment() {

    private val viewModel by viewModels<ReminderViewModel> {
        ViewModelInjector.provideReminderViewModelFactory(requireContext())
    }

    private var _binding: FragmentReminderBinding? = null
    private val binding get() = _binding!!

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentReminderBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun getTitle() = getString(R.string.notifications_page_title)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before the change listener is attached below, so loading the stored value does not
        // fire the listener or write the value back.
        binding.switchReceiveReminders.isChecked = viewModel.showReminders()

        binding.buttonAppSettings.setOnClickListener {
            navigateToApplicationSettings()
        }
        binding.switchReceiveReminders.setOnCheckedChangeListener { _, isShowChecked ->
            if (viewModel.isRemindersConfigurable()) {
                viewModel.setShowReminders(isShowChecked)
            } else {
                // Reminders cannot be enabled yet, so reset the switch
                requireContext().showLongToast(
                    getString(R.string.notifications_toast_birthdate_missing)
                )
                binding.switchReceiveReminders.isChecked = false
            }
        }
    }

    fun navigateToApplicationSettings() {
        // Opens the system details screen for an app; NEW_TASK launches it in its own task rather
        // than on this activity's back stack.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The "package" scheme with this app's package name selects which app the settings
            // screen shows.
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed views are not retained.
        _binding = null
    }
}
