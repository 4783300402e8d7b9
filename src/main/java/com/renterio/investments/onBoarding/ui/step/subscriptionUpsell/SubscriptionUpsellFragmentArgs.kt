/*
 * Reads the upsell fragment's navigation arguments from a Bundle and requires both the onboarding
 * id string and the step details. Any missing or null value raises IllegalArgumentException, so no
 * partial object is ever built.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import java.io.Serializable

internal data class SubscriptionUpsellFragmentArgs(
    val onBoardingId: String,
    val stepDetails: SubscriptionUpsellStep
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionUpsellFragmentArgs {
            // The class loader is set before any read so that parcelled or serialized step details
            // can be rebuilt with this module's classes.
            bundle.classLoader = SubscriptionUpsellFragmentArgs::class.java.classLoader
            val __onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                // containsKey alone is not enough, because a key mapped explicitly to null passes
                // it, so the value itself is checked.
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : SubscriptionUpsellStep?
            if (bundle.containsKey("stepDetails")) {
                // The check uses the declared class, not the stored value. If
                // SubscriptionUpsellStep were neither Parcelable nor Serializable, every call
                // would throw UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionUpsellStep::class.java)) {
                    __stepDetails =
                            bundle.get("stepDetails") as SubscriptionUpsellStep?
                } else {
                    throw UnsupportedOperationException(SubscriptionUpsellStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stepDetails == null) {
                    throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionUpsellFragmentArgs(__onBoardingId, __stepDetails)
        }
    }
}
