/*
 * Carries a logo either as a URL link or as an emoji with a color string, both Parcelable so they
 * can be put into Android bundles and arguments. Each variant writes its strings in field order,
 * and its CREATOR reads them back in that same order.
 */
package com.renterio.investments.order.common.ui.models

import android.os.Parcel
import android.os.Parcelable

sealed interface LogoArg : Parcelable {
    data class Link(val url: String) : LogoArg {
        override fun describeContents(): Int = 0
        /**
         * The url is the only field written, so the parcel holds exactly one string for this
         * variant.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Link> {
                // readString()!! throws if the parcel gives back null, because url is non-null.
                override fun createFromParcel(parcel: Parcel): Link =
                    Link(parcel.readString()!!)

                override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
            }
        }
    }

    data class Emoji(val emoji: String, val color: String) : LogoArg {
        override fun describeContents(): Int = 0
        /**
         * Emoji is written before color, and createFromParcel must read them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emoji)
            parcel.writeString(color)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Emoji> {
                // Reads emoji and then color, matching writeToParcel; swapping either side would
                // silently swap the two fields.
                override fun createFromParcel(parcel: Parcel): Emoji =
                    Emoji(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<Emoji?> = arrayOfNulls(size)
            }
        }
    }
}
