/*
 * Exposes one UserSettingsUtil held in the companion object. It is shared by all instances and can
 * be reached without an instance through the static getUserSettings. The first repository
 * constructed creates it. Calling the static getter before any construction or
 * initUserSettingsUtil throws, because the field is lateinit. The instance methods pass reads and
 * writes of first-launch, birthdate and reminder settings on to it.
 */
package de.quavotro.hansebaby.repository

import android.content.Context
import de.quavotro.hansebaby.util.UserSettingsUtil
import java.util.Date

class UserSettingsRepository(context: Context) {

    init {
        initUserSettingsUtil(context)
    }

    companion object {
        private lateinit var userSettingsUtil: UserSettingsUtil

        fun initUserSettingsUtil(context: Context) {
            if (!this::userSettingsUtil.isInitialized) {
                userSettingsUtil = UserSettingsUtil(context)
            }
        }

        fun getUserSettings(): UserSettingsUtil {
            return userSettingsUtil
        }
    }

    fun getUserSettings(): UserSettingsUtil {
        return userSettingsUtil
    }

    fun isFirstLaunch(): Boolean {
        return userSettingsUtil.isFirstLaunch()
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        userSettingsUtil.setFirstLaunch(firstLaunch)
    }

    fun getBirthdate(): Date? {
        return userSettingsUtil.getBirthdate()
    }

    fun setBirthdate(date: Date) {
        userSettingsUtil.setBirthdate(date)
    }

    fun deleteBirthdate() {
        userSettingsUtil.deleteBirthdate()
    }

    fun setShowReminders(showReminders: Boolean) {
        userSettingsUtil.setShowReminders(showReminders)
    }

    fun isShowReminders(): Boolean {
        return userSettingsUtil.showReminders()
    }
}
