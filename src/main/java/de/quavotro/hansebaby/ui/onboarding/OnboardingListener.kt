package de.quavotro.hansebaby.ui.onboarding

/**
 * Implemented by OnboardingActivity and handed to every onboarding page and the navigation view,
 * which call back into it to change pages.
 */
interface OnboardingListener {

    /**
     * Invoked when the button skip the onboarding is clicked in any of the shown pages
     */
    fun skipOnboarding()

    /**
     * Invoked when the back button is clicked in any of the shown pages
     */
    fun navigationPageBack()

    /**
     * Invoked when the next button is clicked in any of the shown pages
     */
    fun navigationPageForward()

    /**
     * Invoked when a page with index [index] is directly selected to be shown on the Pager view
     */
    fun navigationToIndex(index: Int)

    /**
     * Invoked to finish the onboarding and navigate to the task list
     */
    fun navigateToTaskList()

}
