/*
 * Holds the one required Offer argument for the transition fragment and writes it to or reads it
 * from a Bundle under the key "offer". Both toBundle and fromBundle check Offer's type at runtime
 * to choose Parcelable or Serializable storage. Both throw UnsupportedOperationException when
 * Offer is neither. fromBundle also throws IllegalArgumentException when the key is missing or
 * holds null.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.cashback.model.Offer
import java.io.Serializable

data class CashbackRetailerTransitionFragmentArgs(
    val offer: Offer
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an Offer that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CashbackRetailerTransitionFragmentArgs {
            // Setting the app's class loader lets the Bundle unmarshal the Offer class when it
            // reads it back.
            bundle.classLoader = CashbackRetailerTransitionFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // bundle.get returns the value however it was stored, so one cast covers both
                    // the Parcelable and the Serializable case.
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            // Both null paths have already thrown, so __offer is smart-cast to a non-null Offer
            // here.
            return CashbackRetailerTransitionFragmentArgs(__offer)
        }
    }
}
