/*
 * Provides an empty view model that holds a Context. Its factory creates one from its own Context
 * and casts the result to the requested type.
 */
package de.quavotro.hansebaby.viewmodel.menu.impressum

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LicensesViewModel(private val context: Context) : ViewModel() {
}

class LicensesViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return LicensesViewModel(context) as T
	}
}
