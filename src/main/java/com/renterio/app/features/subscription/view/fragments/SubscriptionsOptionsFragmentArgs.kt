/*
 * Holds the four navigation arguments of the subscription options screen and converts them to and
 * from an Android Bundle. toBundle writes each field under its own string key and picks
 * putParcelable or putSerializable by the interface each type implements. fromBundle reads the
 * same keys back and falls back to the constructor defaults for any key that is missing. Both
 * methods must use the same key names, or the affected argument silently reverts to its default.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

data class SubscriptionsOptionsFragmentArgs(
    val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU,
    val canReturnBackToFeature: Boolean = false,
    val canLeadToInterest: Boolean = false,
    val offer: Offer? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SubscriptionUpsellSource implements neither interface, no "source" entry is written,
        // so fromBundle later returns FOR_YOU.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }
        result.putBoolean("canReturnBackToFeature", this.canReturnBackToFeature)
        result.putBoolean("canLeadToInterest", this.canLeadToInterest)
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            // A null offer is still written under "offer", so fromBundle finds the key and reads
            // null, the same result as when the key is missing.
            result.putParcelable("offer", this.offer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable?)
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionsOptionsFragmentArgs {
            // The bundle needs this class loader to rebuild the app's own classes, such as Offer,
            // when it unpacks stored values.
            bundle.classLoader = SubscriptionsOptionsFragmentArgs::class.java.classLoader
            val __source : SubscriptionUpsellSource
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                    // A "source" key that holds null throws instead of falling back to FOR_YOU;
                    // only a missing key gives the default.
                    __source = bundle.get("source") as SubscriptionUpsellSource? ?:
                            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only when the key is present but the type implements neither
                    // interface.
                    throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = SubscriptionUpsellSource.FOR_YOU
            }
            val __canReturnBackToFeature : Boolean
            if (bundle.containsKey("canReturnBackToFeature")) {
                __canReturnBackToFeature = bundle.getBoolean("canReturnBackToFeature")
            } else {
                __canReturnBackToFeature = false
            }
            val __canLeadToInterest : Boolean
            if (bundle.containsKey("canLeadToInterest")) {
                __canLeadToInterest = bundle.getBoolean("canLeadToInterest")
            } else {
                __canLeadToInterest = false
            }
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // Unlike source, a null offer is accepted here as it is.
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __offer = null
            }
            // The order of these values must match the constructor's order: source, then the two
            // flags, then offer.
            return SubscriptionsOptionsFragmentArgs(__source, __canReturnBackToFeature, __canLeadToInterest,
                    __offer)
        }
    }
}
