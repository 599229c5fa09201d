package de.quavotro.hansebaby.util

import java.util.Calendar

/**
 * Sets the time to noon (12:00).
 */
fun Calendar.setNoon() {
    // Changes the receiver in place; YEAR, MONTH and DAY_OF_MONTH stay as they were.
    this[Calendar.HOUR_OF_DAY] = 12
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * Sets all time values to 0 (00:00).
 */
fun Calendar.setStartOfDay() {
    // For example, 15:42:07.123 becomes 00:00:00.000 of the same day.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * Checks if the given [Calendar] instance represents the same day as [other].
 */
fun Calendar.sameDayAs(other: Calendar) =
    this[Calendar.YEAR] == other[Calendar.YEAR]
            && this[Calendar.MONTH] == other[Calendar.MONTH]
            && this[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH]
