/*
 * Holds five ISA details and writes them to an Android Parcel and reads them back by hand, so the
 * object can travel in Intents and Bundles; the writer and CREATOR must handle the fields in the
 * same order.
 */
package com.renterio.cash_isa_impl.domain

import android.os.Parcel
import android.os.Parcelable
import com.renterio.utilities.Amount

data class IsaCreationCriteria(
    val provider: String,
    val typeId: String,
    val accountNumber: String,
    val isaValue: Amount,
    val declarationUrl: String,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel; swapping two writeString
     * calls would silently swap those strings when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(provider)
        writeString(typeId)
        writeString(accountNumber)
        writeSerializable(isaValue)
        writeString(declarationUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IsaCreationCriteria> = object : Parcelable.Creator<IsaCreationCriteria> {

            override fun createFromParcel(parcel: Parcel): IsaCreationCriteria {
                // Each !! throws if a string read back as null, and the cast throws if the
                // serialized value is not an Amount.
                return IsaCreationCriteria(
                    provider = parcel.readString()!!,
                    typeId = parcel.readString()!!,
                    accountNumber = parcel.readString()!!,
                    isaValue = parcel.readSerializable() as Amount,
                    declarationUrl = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<IsaCreationCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }
}
