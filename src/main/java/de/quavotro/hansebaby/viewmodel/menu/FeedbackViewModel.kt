package de.quavotro.hansebaby.viewmodel.menu

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Empty view model that only stores the given Context.
 */
class FeedbackViewModel(private val context: Context) : ViewModel()
