/*
 * Defines a date picker dialog view model that only stores a context and has no methods. Its
 * factory returns it for any requested class.
 */
package de.quavotro.hansebaby.viewmodel.common

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DatepickerDialogViewModel(private val context: Context) : ViewModel()

class DatepickerDialogViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return DatepickerDialogViewModel(context) as T
	}
}
