package de.quavotro.hansebaby.util

import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModel
import java.util.Date

/**
 * Implements a listener to reset the list positions when the user changes his/her birthdate.
 */
class ListPositionReset : UserSettingsUtil.BirthdateChangeListener {
    /**
     * Both dates are ignored, so any birthdate change resets all list positions.
     */
    override fun birthdateChanged(oldBirthdate: Date?, newBirthdate: Date?) =
        TasklistViewModel.resetListPositions()
}
