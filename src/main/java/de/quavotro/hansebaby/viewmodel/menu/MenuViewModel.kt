package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Keeps the Context and nothing else. It has no methods.
 */
class MenuViewModel(private val context: Context) : ViewModel()
