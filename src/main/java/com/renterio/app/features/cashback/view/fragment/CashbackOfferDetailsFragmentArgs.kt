/*
 * Converts the arguments of the cashback offer details screen between a navigation Bundle and a
 * typed object. toBundle writes the values under the keys "offer", "isCashbackEnabled" and
 * "cashbackSourceType", and fromBundle reads the same keys back, so both sides must keep the key
 * strings identical. offer is required on read. The other two values fall back to false and
 * CashbackSourceType.LIST when their keys are absent, which matches the constructor defaults.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.analytics.events.CashbackSourceType
import com.renterio.app.features.cashback.model.Offer
import java.io.Serializable

data class CashbackOfferDetailsFragmentArgs(
    val offer: Offer,
    val isCashbackEnabled: Boolean = false,
    val cashbackSourceType: CashbackSourceType = CashbackSourceType.LIST
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is picked from Offer's class: Parcelable is tried first, then
        // Serializable. If Offer implements neither, the call throws before any argument is
        // written.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Boolean needs no type check and is always stored, so the key is always present in a
        // Bundle built here.
        result.putBoolean("isCashbackEnabled", this.isCashbackEnabled)
        // Unlike offer, a CashbackSourceType that is neither Parcelable nor Serializable is not
        // written and nothing is thrown. fromBundle then finds no key and returns LIST.
        if (Parcelable::class.java.isAssignableFrom(CashbackSourceType::class.java)) {
            result.putParcelable("cashbackSourceType",
                    this.cashbackSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashbackSourceType::class.java)) {
            result.putSerializable("cashbackSourceType",
                    this.cashbackSourceType as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashbackOfferDetailsFragmentArgs {
            // The class loader is set before any get call so that Parcelable values stored in the
            // Bundle can be rebuilt with this app's classes when they are read.
            bundle.classLoader = CashbackOfferDetailsFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of another
                    // type fails here with a ClassCastException.
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. A missing key is rejected
                // below, because offer has no default.
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have" +
                        " an android:defaultValue")
            }
            // Example: a Bundle holding only "offer" gives isCashbackEnabled false and
            // cashbackSourceType LIST.
            val __isCashbackEnabled : Boolean = if (bundle.containsKey("isCashbackEnabled")) {
                bundle.getBoolean("isCashbackEnabled")
            } else {
                 false
            }
            val __cashbackSourceType : CashbackSourceType?
            if (bundle.containsKey("cashbackSourceType")) {
                if (Parcelable::class.java.isAssignableFrom(CashbackSourceType::class.java)
                    || Serializable::class.java.isAssignableFrom(CashbackSourceType::class.java)) {
                __cashbackSourceType = bundle.get("cashbackSourceType") as CashbackSourceType?
                } else {
                    throw UnsupportedOperationException(CashbackSourceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present-but-null source type throws just like offer. Only an absent key gets
                // the default.
                if (__cashbackSourceType == null) {
                    throw IllegalArgumentException("Argument \"cashbackSourceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __cashbackSourceType = CashbackSourceType.LIST

            }
            return CashbackOfferDetailsFragmentArgs(__offer, __isCashbackEnabled,
                    __cashbackSourceType)
        }
    }
}
