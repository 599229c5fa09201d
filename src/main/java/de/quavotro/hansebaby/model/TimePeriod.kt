/*
 * Describes a numbered span of days whose two descriptions are resource strings with the span's
 * number filled in as an ordinal. Instances come from a CSV row through fromCsv or from a Parcel.
 * The description getters look up and cache resource ids the same way Task does.
 */
package de.quavotro.hansebaby.model

import android.content.Context
import android.icu.text.MessageFormat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import de.quavotro.hansebaby.util.getStringId
import java.util.Locale

data class TimePeriod(
    val earliestTime: Int,
    val latestTime: Int,
    private val number: Int,
    private val shortDescriptionStringId: String,
    private val longDescriptionStringId: String
) : Parcelable {

    /**
     * These are filled on the first getter call and kept out of both the parcel and data class
     * equality.
     */
    private var shortDescriptionId: Int? = null
    private var longDescriptionId: Int? = null

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    fun getShortDescription(context: Context) : String {
        if (shortDescriptionId == null)
            shortDescriptionId = context.getStringId(shortDescriptionStringId)
        // The ordinal is passed as the format argument, so the resource string needs a placeholder
        // for it.
        return context.resources.getString(shortDescriptionId!!, toOrdinal(number));
    }

    fun getLongDescription(context: Context) : String {
        if (longDescriptionId == null)
            longDescriptionId = context.getStringId(longDescriptionStringId)
        return context.resources.getString(longDescriptionId!!, toOrdinal(number));
    }

    /**
     * Below API 24, android.icu MessageFormat is not available, so 3 becomes "3."; newer systems
     * apply the locale's ordinal rules, for example "3rd" in English.
     */
    private fun toOrdinal(number: Int) : String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return String.format(Locale.getDefault(), "%d.", number)
        return MessageFormat("{0,ordinal}", Locale.getDefault()).format(arrayOf(number))
    }

    fun isInTimePeriod(day: Int) : Boolean {
        // Both bounds are inclusive, so a period from 0 to 6 contains days 0 and 6.
        return earliestTime <= day && latestTime >= day
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(earliestTime)
        parcel.writeInt(latestTime)
        parcel.writeInt(number)
        parcel.writeString(shortDescriptionStringId)
        parcel.writeString(longDescriptionStringId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimePeriod> {

        /**
         * The long description is read from index 3 and the short one from index 4.
         */
        private const val COLUMN_EARLIEST = 0
        private const val COLUMN_LATEST = 1
        private const val COLUMN_NUMBER = 2
        private const val COLUMN_SHORT_DESC = 4
        private const val COLUMN_LONG_DESC = 3

        fun fromCsv(row: List<String>): TimePeriod {
            // Cells are trimmed before toInt, so " 5" parses; a non-numeric cell throws
            // NumberFormatException.
            val earliest = row[COLUMN_EARLIEST].trim().toInt()
            val latest = row[COLUMN_LATEST].trim().toInt()
            val number = row[COLUMN_NUMBER].trim().toInt()

            val shortDesc = row[COLUMN_SHORT_DESC].trim()
            val longDesc = row[COLUMN_LONG_DESC].trim()

            return TimePeriod(earliest, latest, number, shortDesc, longDesc)
        }

        override fun createFromParcel(parcel: Parcel): TimePeriod {
            return TimePeriod(parcel)
        }

        override fun newArray(size: Int): Array<TimePeriod?> {
            return arrayOfNulls(size)
        }
    }
}
