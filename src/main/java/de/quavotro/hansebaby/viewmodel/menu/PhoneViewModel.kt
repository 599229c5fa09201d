package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Stateless holder that exists only to keep the Context.
 */
class PhoneViewModel(private val context: Context) : ViewModel()
