/*
 * Carries a user's id, name and count of distinct series won across Android components by
 * flattening them into a Parcel.
 */
package com.syrolio.clickcrick.model

import android.os.Parcel
import android.os.Parcelable

data class UserSeriesStatsSelector(
    var userId: String = "",
    var userName: String = "",
    var countOfDistinctSeriesWon: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(userName)
        out.writeLong(countOfDistinctSeriesWon)
    }

    class Creator : Parcelable.Creator<UserSeriesStatsSelector> {
        /**
         * Reads must follow writeToParcel's order (string, string, long); a null string fails the
         * non-null assertion and throws.
         */
        override fun createFromParcel(parcel: Parcel): UserSeriesStatsSelector =
            UserSeriesStatsSelector(parcel.readString()!!, parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int): Array<UserSeriesStatsSelector?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSeriesStatsSelector> = Creator()
    }
}
