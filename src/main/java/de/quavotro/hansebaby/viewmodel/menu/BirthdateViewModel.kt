/*
 * Holds an editable copy of the birthdate for the birthdate screen. initModel loads the copy from
 * the repository, and setBirthdate and clearDate change it and set the changed flag. clearDate
 * also deletes the stored value at once. saveBirthdate writes the copy back, storing it or
 * deleting the stored value when it is null. The changed flag only ever goes from false to true.
 */
package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.UserSettingsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BirthdateViewModel(
	private val context: Context,
	private val userSettingsRepository: UserSettingsRepository
) : ViewModel() {

	/**
	 * Stays null until initModel runs and becomes null again after clearDate.
	 */
	private var birthdate: Date? = null
	private var birthdateChanged: Boolean = false

	fun initModel() {
		birthdate = userSettingsRepository.getBirthdate()
	}

	fun getBirthdateText(): String? {
		// Uses the device locale with the full month name, and returns null while no date is held.
		return birthdate?.let { SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(it) }
	}

	fun getDeleteDateText(): String {
		return context.resources.getString(R.string.birthdate_button_delete_date)
	}

	fun getContinueWithoutDateText(): String {
		return context.resources.getString(R.string.birthdate_button_continue_without_date)
	}

	fun clearDate() {
		birthdate = null
		deleteBirthdateFromSettings()
		birthdateChanged()
	}

	/**
	 * initModel must run first, otherwise a still-null copy deletes the stored birthdate.
	 */
	fun saveBirthdate() {
		if (birthdate != null) {
			saveBirthdateToSettings()
		} else {
			deleteBirthdateFromSettings()
		}
	}

	private fun saveBirthdateToSettings() {
		// The !! holds because saveBirthdate calls this only after its null check.
		userSettingsRepository.setBirthdate(birthdate!!);
	}

	private fun deleteBirthdateFromSettings() {
		userSettingsRepository.deleteBirthdate();
	}

	fun setBirthdate(date: Date) {
		this.birthdate = date
		birthdateChanged()
	}

	fun getBirthdate() = birthdate

	val isBirthdateSet get() = birthdate != null

	private fun birthdateChanged() {
		birthdateChanged = true;
	}

	fun isBirthdateChanged() = birthdateChanged
}

class BirthdateViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return BirthdateViewModel(context, RepositoryInjector.provideUserSettingsRepository(context)) as T
	}
}
