/*
 * Passes an order's type, unit count, prices and optional tax value through a Parcel, and CREATOR
 * reads the fields back one for one in their written order. Enums travel as their names, Amounts
 * go through Java serialization, and the nullable tax value and the boolean become int flags.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

data class OrderInfoArg constructor(
    val orderType: OrderType,
    val units: Double,
    val pricePerUnit: Amount,
    val totalPrice: Amount,
    val orderTaxWrapper: OrderTaxWrapper?,
    val isSellout: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderInfoArg> {
            override fun createFromParcel(parcel: Parcel): OrderInfoArg {
                return OrderInfoArg(
                    OrderType.valueOf(parcel.readString()!!),
                    parcel.readDouble(),
                    parcel.readSerializable() as Amount,
                    parcel.readSerializable() as Amount,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderTaxWrapper.valueOf(parcel.readString()!!)
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OrderInfoArg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderType.name)
        parcel.writeDouble(units)
        parcel.writeSerializable(pricePerUnit)
        parcel.writeSerializable(totalPrice)
        // The flag goes before the name so the reader knows whether a string follows. For example,
        // no tax writes just 0, and a tax value writes 1 and then its name.
        if (orderTaxWrapper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(orderTaxWrapper.name)
        }
        parcel.writeInt(if (isSellout) 1 else 0)
    }
}
