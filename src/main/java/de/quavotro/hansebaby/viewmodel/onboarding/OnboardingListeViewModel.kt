package de.quavotro.hansebaby.viewmodel.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Has no members besides the Context it is constructed with.
 */
class OnboardingListeViewModel(private val context: Context) : ViewModel() {
}
