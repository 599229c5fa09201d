package de.quavotro.hansebaby.viewmodel.common

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Holds no state or logic of its own. Only the Context is kept.
 */
class DatepickerDialogViewModel(private val context: Context) : ViewModel()
