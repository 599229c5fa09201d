/*
 * Gathers one provide method per screen's view model factory. Each method builds a new
 * ViewModelProvider.Factory from the Context it is given. Nothing is cached, so every call returns
 * a fresh factory. The factories shown here store that context and hand it, together with any
 * repositories they fetch from RepositoryInjector, to each view model they create.
 */
package de.quavotro.hansebaby.viewmodel

import android.content.Context
import de.quavotro.hansebaby.viewmodel.common.DatepickerDialogViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.BirthdateViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.ChecklistViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.FeedbackViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.MenuViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.PhoneViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.ReminderViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.ResetViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.impressum.ImpressumDetailViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.impressum.ImpressumViewModelFactory
import de.quavotro.hansebaby.viewmodel.menu.impressum.LicensesViewModelFactory
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingListeViewModelFactory
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingStichtagViewModel.OnboardingStichtagViewModelFactory
import de.quavotro.hansebaby.viewmodel.onboarding.OnboardingWillkommenViewModelFactory
import de.quavotro.hansebaby.viewmodel.tasklist.DetailViewModelFactory
import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModelFactory

/**
 * Holds no state, so its methods can be called in any order and from any screen.
 */
object ViewModelInjector {

	/**
	 * Expression-bodied and block-bodied providers behave the same: each returns a new concrete
	 * factory for the given context.
	 */
	fun provideMainActivityViewModelFactory(
		context: Context
	) = MainActivityViewModelFactory(context)

	fun provideSplashScreenActivityViewModelFactory(
		context: Context
	) = SplashScreenActivityViewModelFactory(context)

	fun provideDatepickerDialogViewModelFactory(
		context: Context
	) = DatepickerDialogViewModelFactory(context)

	fun provideMenuViewModelFactory(
		context: Context
	): MenuViewModelFactory {
		return MenuViewModelFactory(context)
	}

	fun provideBirthdateViewModelFactory(
		context: Context
	): BirthdateViewModelFactory {
		return BirthdateViewModelFactory(context)
	}

	fun provideChecklistViewModelFactory(
		context: Context
	): ChecklistViewModelFactory {
		return ChecklistViewModelFactory(context)
	}

	fun provideFeedbackViewModelFactory(
		context: Context
	): FeedbackViewModelFactory {
		return FeedbackViewModelFactory(context)
	}

	fun provideImpressumViewModelFactory(
		context: Context
	): ImpressumViewModelFactory {
		return ImpressumViewModelFactory(context)
	}

	fun provideImpressumDetailViewModelFactory(
		context: Context
	): ImpressumDetailViewModelFactory {
		return ImpressumDetailViewModelFactory(context)
	}

	fun provideLicensesViewModelFactory(
		context: Context
	): LicensesViewModelFactory {
		return LicensesViewModelFactory(context)
	}

	fun providePhoneViewModelFactory(
		context: Context
	): PhoneViewModelFactory {
		return PhoneViewModelFactory(context)
	}

	fun provideReminderViewModelFactory(
		context: Context
	): ReminderViewModelFactory {
		return ReminderViewModelFactory(context)
	}

	fun provideResetViewModelFactory(
		context: Context
	): ResetViewModelFactory {
		return ResetViewModelFactory(context)
	}

	fun provideOnboardingListeViewModelFactory(
		context: Context
	): OnboardingListeViewModelFactory {
		return OnboardingListeViewModelFactory(context)
	}

	fun provideOnboardingStichtagViewModelFactory(
		context: Context
	): OnboardingStichtagViewModelFactory {
		return OnboardingStichtagViewModelFactory(context)
	}

	fun provideOnboardingWillkommenViewModelFactory(
		context: Context
	): OnboardingWillkommenViewModelFactory {
		return OnboardingWillkommenViewModelFactory(context)
	}

	fun provideTasklistViewModelFactory(
		context: Context
	): TasklistViewModelFactory {
		return TasklistViewModelFactory(context)
	}

	fun provideDetailViewModelFactory(
		context: Context
	): DetailViewModelFactory {
		// The given context is kept by the factory and by every view model it creates, so it stays
		// referenced as long as those view models live.
		return DetailViewModelFactory(context)
	}
}
