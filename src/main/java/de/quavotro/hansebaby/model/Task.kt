/*
 * Models one task whose visible texts are stored as string resource names and only become text
 * when a Context is passed in. Each getter looks up its id once through context.getStringId,
 * caches it, and then reads the string from the resources. The Parcel constructor and
 * writeToParcel must use the same field order.
 */
package de.quavotro.hansebaby.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.quavotro.hansebaby.util.getStringId
import de.quavotro.hansebaby.util.link.LinkData

data class Task(
    val id: String,
    private val titleStringId: String,
    private val shortDescriptionStringId: String,
    private val longDescriptionStringId: String,
    private val linkStringIds: String,
    val earliestTime: Int,
    val latestTime: Int,
    val priority: Int,
    val category: String,
    var done: Boolean?,
    val reminderTime: Int?
) : Parcelable {

    /**
     * These ids are null until the matching getter first runs. They are declared in the class
     * body, so they are left out of equals, hashCode, copy and the parcel, and a copied or
     * unparceled task looks them up again.
     */
    private var titleId: Int? = null
    private var shortDescriptionId: Int? = null
    private var longDescriptionId: Int? = null
    private var linksIDs: MutableList<Int>? = null



    fun getTitle(context: Context) : String {
        if (titleId == null)
            titleId = context.getStringId(titleStringId)
        return context.resources.getString(titleId!!);
    }

    fun getShortDescription(context: Context) : String {
        if (shortDescriptionId == null)
            shortDescriptionId = context.getStringId(shortDescriptionStringId)
        return context.resources.getString(shortDescriptionId!!);
    }

    fun getLongDescription(context: Context) : String {
        if (longDescriptionId == null)
            longDescriptionId = context.getStringId(longDescriptionStringId)
        return context.resources.getString(longDescriptionId!!);
    }

    fun getLinks(context: Context) : List<LinkData> {
        if (linksIDs == null) {
            linksIDs = mutableListOf<Int>()
            // The names are joined by "§§". For example, "a§§b§§c§§d" gives four ids, which are
            // read below as two text and target pairs.
            for (linkString in linkStringIds.split("§§")) {
                linksIDs!!.add(context.getStringId(linkString))
            };
        }
        val result = mutableListOf<LinkData>();
        // Ids come in pairs: link text followed by link target
        for (i in 0 until linksIDs!!.size - 1 step 2) {
            val linkText = context.resources.getString(linksIDs!![i])
            val linkUrl = context.resources.getString(linksIDs!![i+1])
            result.add(LinkData(linkText, linkUrl))
        }
        return result;
    }

    /**
     * Fields are read in the order writeToParcel writes them. For done and reminderTime, a leading
     * 0 means null; otherwise the next int holds the value, and any non-zero int makes done true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(titleStringId)
        parcel.writeString(shortDescriptionStringId)
        parcel.writeString(longDescriptionStringId)
        parcel.writeString(linkStringIds)
        parcel.writeInt(earliestTime)
        parcel.writeInt(latestTime)
        parcel.writeInt(priority)
        parcel.writeString(category)
        // A set value is written as the flag 1 followed by the value, and null as a single 0. For
        // example, false is written as 1, 0.
        if (done != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (done!!) 1 else 0)
        }
        else
            parcel.writeInt(0)
        if (reminderTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(reminderTime)
        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }

    }
}
