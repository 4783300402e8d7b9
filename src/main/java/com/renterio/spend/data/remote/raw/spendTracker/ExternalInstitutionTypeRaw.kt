/*
 * Lists three external institution kinds. Each @Json annotation gives the constant's JSON string
 * for Moshi, and Parcel support stores the constant's name.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class ExternalInstitutionTypeRaw : Parcelable {

    @Json(name = "bank_account")
    BANK_ACCOUNT,

    @Json(name = "business_account")
    BUSINESS_ACCOUNT,

    @Json(name = "credit_card")
    CREDIT_CARD;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    class ParcelCreator : Parcelable.Creator<ExternalInstitutionTypeRaw> {
        // Expects the name that writeToParcel stored; a null string fails the !! and an unknown
        // name makes valueOf throw.
        override fun createFromParcel(parcel: Parcel) = ExternalInstitutionTypeRaw.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ExternalInstitutionTypeRaw>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalInstitutionTypeRaw> = ParcelCreator()
    }

}
