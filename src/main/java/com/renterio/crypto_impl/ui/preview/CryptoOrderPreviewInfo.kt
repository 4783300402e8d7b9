/*
 * Carries what a crypto order preview needs to show (asset, order, price, commission, paying
 * account and total) and writes its own Parcelable form so it can pass between Android components.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Any field that is added, removed or moved must change in both places
 * together. Amounts use Java serialization, the account logo uses its own Parcelable, and the enum
 * and flag are stored as a string and an int.
 */
package com.renterio.crypto_impl.ui.preview

import android.os.Parcel
import android.os.Parcelable
import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.utilities.Amount

data class CryptoOrderPreviewInfo(
    val symbol: String,
    val assetName: String,
    val assetLogoUrl: String,
    val orderType: OrderType,
    val orderId: String,
    val orderAmount: Amount,
    val cryptoAmount: AssetAmount,
    val cryptoPrice: Amount,
    val orderValidUntilTimestamp: String,
    val orderCommissionAmount: Amount,
    val orderCommissionPercentage: Double,
    val userAccountId: String,
    val userAccountName: String,
    val userAccountLogo: LogoArg,
    val totalAmount: Amount,
    val isUnitBasedTransaction: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(symbol)
            writeString(assetName)
            writeString(assetLogoUrl)
            // The enum is written by name, so renaming an OrderType constant makes valueOf throw
            // for a parcel written before the rename.
            writeString(orderType.name)
            writeString(orderId)
            writeSerializable(orderAmount)
            writeSerializable(cryptoAmount)
            writeSerializable(cryptoPrice)
            writeString(orderValidUntilTimestamp)
            writeSerializable(orderCommissionAmount)
            writeDouble(orderCommissionPercentage)
            writeString(userAccountId)
            writeString(userAccountName)
            writeParcelable(userAccountLogo, flags)
            writeSerializable(totalAmount)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isUnitBasedTransaction) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoOrderPreviewInfo> =
            Creator()
    }

    class Creator: Parcelable.Creator<CryptoOrderPreviewInfo> {
        override fun createFromParcel(parcel: Parcel): CryptoOrderPreviewInfo =
            CryptoOrderPreviewInfo(
                symbol = parcel.readString()!!,
                assetName = parcel.readString()!!,
                assetLogoUrl = parcel.readString()!!,
                orderType = OrderType.valueOf(parcel.readString()!!),
                orderId = parcel.readString()!!,
                orderAmount = parcel.readSerializable() as Amount,
                cryptoAmount = parcel.readSerializable() as AssetAmount,
                cryptoPrice = parcel.readSerializable() as Amount,
                orderValidUntilTimestamp = parcel.readString()!!,
                orderCommissionAmount = parcel.readSerializable() as Amount,
                orderCommissionPercentage = parcel.readDouble(),
                userAccountId = parcel.readString()!!,
                userAccountName = parcel.readString()!!,
                userAccountLogo = parcel.readParcelable<LogoArg>(
                    CryptoOrderPreviewInfo::class.java.classLoader
                )!!,
                totalAmount = parcel.readSerializable() as Amount,
                isUnitBasedTransaction = parcel.readInt() != 0,
            )

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<CryptoOrderPreviewInfo?> = arrayOfNulls(size)
    }
}
