package de.quavotro.hansebaby.viewmodel.menu.impressum

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Has no members besides the Context it is constructed with.
 */
class LicensesViewModel(private val context: Context) : ViewModel() {
}
