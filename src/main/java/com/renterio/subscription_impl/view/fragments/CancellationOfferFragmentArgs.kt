/*
 * Rebuilds the two navigation arguments of the cancellation offer screen from a Bundle, checking
 * each key in turn and throwing instead of returning partial arguments.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import java.io.Serializable

data class CancellationOfferFragmentArgs(
    val specialOfferDetails: SpecialOfferDetails,
    val planId: String
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.renterio.subscription_impl.view.fragments.CancellationOfferFragmentArgs {
            var specialOfferDetails: SpecialOfferDetails
            var planId: String
            // The class loader is set before any read so that the bundle can resolve
            // SpecialOfferDetails when it unparcels the stored value.
            bundle.setClassLoader(com.renterio.subscription_impl.view.fragments.CancellationOfferFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("special_offer_details")) {
                // This check looks at the SpecialOfferDetails class, not the stored value, so if
                // it fails the UnsupportedOperationException below is thrown even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(SpecialOfferDetails::class.java) || Serializable::class.java.isAssignableFrom(
                        SpecialOfferDetails::class.java
                    )
                ) {
                    // A present key holding null is rejected just like a missing key, so
                    // specialOfferDetails is never null; a stored value of another type fails the
                    // cast with ClassCastException.
                    specialOfferDetails =
                        bundle.get("special_offer_details") as SpecialOfferDetails?
                            ?: throw IllegalArgumentException("Argument \"special_offer_details\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SpecialOfferDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"special_offer_details\" is missing and does not have an android:defaultValue")
            }
            // planId follows the same rule, and because special_offer_details is checked first,
            // its error is the one reported when both keys are absent.
            if (bundle.containsKey("planId")) {
                planId =
                    bundle.getString("planId")

                        ?: throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
            }
            return CancellationOfferFragmentArgs(specialOfferDetails, planId)
        }
    }
}
