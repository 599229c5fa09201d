/*
 * Defines a menu view model that only stores a context and has no methods. Its factory returns it
 * for any requested class.
 */
package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuViewModel(private val context: Context) : ViewModel()

class MenuViewModelFactory(val context: Context) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return MenuViewModel(context) as T
	}
}
