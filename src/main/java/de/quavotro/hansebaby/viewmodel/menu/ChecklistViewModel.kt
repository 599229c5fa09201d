/*
 * Defines a checklist view model that only stores a context and has no methods. Its factory
 * returns it for any requested class.
 */
package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChecklistViewModel(private val context: Context) : ViewModel()

class ChecklistViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return ChecklistViewModel(context) as T
	}
}
