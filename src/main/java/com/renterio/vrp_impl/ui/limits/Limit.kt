/*
 * Holds a limit's minimum, maximum and selected values, and parcels them by hand so they can
 * travel in bundles.
 */
package com.renterio.vrp_impl.ui.limits

import android.os.Parcel
import android.os.Parcelable

data class Limit(
    val minimum: Double,
    val maximum: Double,
    val selected: Double
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Values are written as minimum, maximum, selected. createFromParcel must read them in that
     * same order, or they get swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(minimum)
        dest.writeDouble(maximum)
        dest.writeDouble(selected)
    }

    companion object CREATOR : Parcelable.Creator<Limit> {
        override fun createFromParcel(source: Parcel): Limit = Limit(
            minimum = source.readDouble(),
            maximum = source.readDouble(),
            selected = source.readDouble()
        )

        override fun newArray(size: Int): Array<Limit?> = arrayOfNulls(size)
    }
}
