/*
 * Defines an empty onboarding view model that keeps only a Context. Its factory constructs it with
 * the factory's Context and casts it to the requested type.
 */
package de.quavotro.hansebaby.viewmodel.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OnboardingListeViewModel(private val context: Context) : ViewModel() {
}

class OnboardingListeViewModelFactory(val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OnboardingListeViewModel(context) as T
    }
}
