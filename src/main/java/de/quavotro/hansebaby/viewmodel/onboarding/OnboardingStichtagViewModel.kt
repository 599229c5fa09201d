/*
 * Keeps the birthdate chosen during onboarding, starting from the value already stored in the user
 * settings repository. A date passed to setBirthdate lives only in memory until saveBirthdate
 * writes it back; saving with no date set deletes the stored value instead. The nested factory
 * supplies the repository from RepositoryInjector.
 */
package de.quavotro.hansebaby.viewmodel.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.UserSettingsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OnboardingStichtagViewModel(private val context: Context, private val userSettingsRepository: UserSettingsRepository) : ViewModel() {
    private var birthdate: Date? = userSettingsRepository.getBirthdate()

    val continueWithoutDateText: String get() = context.resources.getString(R.string.onboarding_birthdate_button_continue_without_date)

    fun setBirthdate(date: Date) {
        this.birthdate = date
    }

    /**
     * Formats the date with the device locale on each read as a two-digit day, a dot, the full
     * month name and a four-digit year. The value is null while no date is set.
     */
    val birthdateText: String? get() = this.birthdate?.let { SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(it) }

    fun isBirthdateSet(): Boolean {
        return this.birthdate != null
    }

    /**
     * The elvis branch runs only when birthdate is null, because setBirthdate returns Unit, not
     * null.
     */
    fun saveBirthdate() {
        this.birthdate?.let {
            userSettingsRepository.setBirthdate(it)
        } ?: deleteBirthdate()
    }

    fun deleteBirthdate() {
        userSettingsRepository.deleteBirthdate()
    }

    class OnboardingStichtagViewModelFactory(val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OnboardingStichtagViewModel(context, RepositoryInjector.provideUserSettingsRepository(context)) as T
        }

    }
}
