package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * No state or behaviour yet, beyond keeping the Context.
 */
class ChecklistViewModel(private val context: Context) : ViewModel()
