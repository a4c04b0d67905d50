/*
 * Holds one team's entry for a selection list: selection and disabled flags, an image URL, coin
 * counts and rewards, made Parcelable by hand. writeToParcel writes the fields in a fixed order,
 * and Creator, published as CREATOR, reads them back in that same order, so any added field needs
 * a matching spot in both.
 */
package com.syrolio.clickcrick.model

import android.os.Parcel
import android.os.Parcelable

data class TeamSelector(
    var teamId: String,
    val shortName: String,
    val name: String,
    var isSelected: Boolean = false,
    var isDisable: Boolean = false,
    var imgUrl: String? = null,
    var teamCoins: Int? = null,
    var userCoins: Int = 0,
    var rewardPerMatch: Int = 0,
    var rewardPerSeries: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId).let {
            out.writeString(shortName)
            out.writeString(name)
            // Flags travel as ints, and the reader counts any nonzero value as true.
            out.writeInt(if (isSelected) 1 else 0)
            out.writeInt(if (isDisable) 1 else 0)
            out.writeString(imgUrl)
            // A null marker is written alone; a present value follows a 1 marker
            teamCoins.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            out.writeInt(userCoins)
            out.writeInt(rewardPerMatch)
            out.writeInt(rewardPerSeries)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeamSelector> {
        override fun createFromParcel(parcel: Parcel): TeamSelector {
            // Reads mirror writeToParcel's order, and a null in any of the three names throws
            // here.
            return TeamSelector(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // Marker 0 gives null, while marker 1 followed by 7 gives 7.
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamSelector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeamSelector>

        init {
            CREATOR = Creator()
        }
    }
}
