/*
 * Stores user settings in one private SharedPreferences file and lets other code observe two of
 * them. The birthdate and reminder setters read the old value first, write the new one with
 * apply(), and then call the registered listeners, but only if the value changed. The first-launch
 * and survey flags are plain reads and writes with no listeners. The stored birthdate also feeds a
 * whole-day age calculation.
 */
package de.quavotro.hansebaby.util

import android.content.Context

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class UserSettingsUtil(private val context: Context) {
    /**
     * Every accessor opens this same file name, so all keys below live in one preferences file.
     */
    private val USER_PREFERENCES_NAME = "HanseBaby.UserPreferences.pref"
    private val PREF_BIRTHDATE = "birthdate"
    private val PREF_FIRST_LAUNCH = "first_launch"
    private val PREF_SURVEY_SHOWN = "survey_shown"
    private val PREF_FIRST_LAUNCH_DATE = "first_launch_date"
    private val PREF_SHOW_REMINDERS = "show_reminders"

    /**
     * Listeners are called synchronously, in the order they were added. Adding the same listener
     * twice makes it fire twice.
     */
    private val birthdateChangeListeners: ArrayList<BirthdateChangeListener> = arrayListOf()
    private val remindersChangeListeners: ArrayList<RemindersChangeListener> = arrayListOf()

    fun getBirthdate(): Date? {
        val sharedPreferences = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The contains check matters because getLong's default of 0 would otherwise turn a missing
        // value into the epoch date instead of null.
        return if(sharedPreferences.contains(PREF_BIRTHDATE)) {
            Date(sharedPreferences.getLong(PREF_BIRTHDATE, 0))
        } else {
            null
        }
    }

    fun setBirthdate(birthdate: Date) {
        // The old value must be read before the edit, or the change check would compare the new
        // date with itself.
        val oldBirthdate = getBirthdate()
        val preferences = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE)
        with(preferences.edit()) {
            putLong(PREF_BIRTHDATE, birthdate.time)
            apply()
        }
        notifyBirthdateChangeListeners(oldBirthdate, birthdate)
    }

    /**
     * Deleting when no birthdate is stored passes null and null to the notifier, so no listener
     * fires.
     */
    fun deleteBirthdate() {
        val oldBirthdate = getBirthdate()
        context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().remove(PREF_BIRTHDATE).apply()
        notifyBirthdateChangeListeners(oldBirthdate, null)
    }

    private fun notifyBirthdateChangeListeners(oldBirthdate: Date?, newBirthdate: Date?) {
        // Dates compare by their millisecond time, so setting the same instant again notifies no
        // one.
        if (oldBirthdate != newBirthdate) {
            for (listener in birthdateChangeListeners) {
                listener.birthdateChanged(oldBirthdate, newBirthdate)
            }
        }
    }

    /**
     * Returns null when no birthdate is stored. Otherwise both calendars get the same setNoon
     * adjustment before subtracting.
     */
    fun calculateDaysBetweenBirthAndNow(): Int? {
        val birthdate = getBirthdate()
        val days = if (birthdate != null) {
            val today = Calendar.getInstance().apply {
                setNoon()
            }
            val dateOfBirth = Calendar.getInstance().apply {
                time = birthdate
                setNoon()
            }
            val millisecondsBetweenDOBAndToday = today.timeInMillis - dateOfBirth.timeInMillis
            // toDays drops any remainder, so 36 hours gives 1. A birthdate in the future gives a
            // negative count.
            TimeUnit.MILLISECONDS.toDays(millisecondsBetweenDOBAndToday).toInt()
        } else {
            null
        }
        return days
    }

    /**
     * Defaults to true until setFirstLaunch stores a value.
     */
    fun isFirstLaunch() = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(PREF_FIRST_LAUNCH, true)

    fun setFirstLaunch(firstLaunch: Boolean) {
        context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(PREF_FIRST_LAUNCH, firstLaunch).apply()
    }

    /**
     * Defaults to true when unset. So calling setShowReminders(true) on a fresh install sees no
     * change and notifies nobody.
     */
    fun showReminders() = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(PREF_SHOW_REMINDERS, true)

    fun setShowReminders(showReminders: Boolean) {
        val oldShowReminders = showReminders()
        val preferences = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE)
        with(preferences.edit()) {
            putBoolean(PREF_SHOW_REMINDERS, showReminders)
            apply()
        }
        notifyRemindersChangeListeners(oldShowReminders, showReminders)
    }

    /**
     * Defaults to false until setSurveyShown stores a value.
     */
    fun isSurveyShown() = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(PREF_SURVEY_SHOWN, false)

    fun setSurveyShown(surveyShown: Boolean) {
        context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(PREF_SURVEY_SHOWN, surveyShown).apply()
    }

    private fun notifyRemindersChangeListeners(oldReminders: Boolean, newReminders: Boolean) {
        if (oldReminders != newReminders) {
            for (listener in remindersChangeListeners) {
                listener.remindersChanged(oldReminders, newReminders)
            }
        }
    }

    fun addBirthdateChangeListener(birthdateChangeListener: BirthdateChangeListener) {
        birthdateChangeListeners.add(birthdateChangeListener)
    }

    fun addRemindersChangeListener(remindersChangeListener: RemindersChangeListener) {
        remindersChangeListeners.add(remindersChangeListener)
    }

    interface BirthdateChangeListener {
        fun birthdateChanged(oldBirthdate: Date?, newBirthdate: Date?)
    }

    interface RemindersChangeListener {
        fun remindersChanged(oldReminders: Boolean, newReminders: Boolean)
    }
}
