/*
 * Turns a bundle into the upsell screen's three optional arguments. Each absent key gets the same
 * default the data class declares, so an empty bundle yields UPGRADE_ME, false, false.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import java.io.Serializable

data class SubscriptionUpsellFragmentArgs(
  val source: SubscriptionUpsellSource = SubscriptionUpsellSource.UPGRADE_ME,
  val canReturnBackToFeature: Boolean = false,
  val canLeadToInterest: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionUpsellFragmentArgs {
      bundle.classLoader = SubscriptionUpsellFragmentArgs::class.java.classLoader
      val __source : SubscriptionUpsellSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          // If either interface check passes, the untyped get returns the stored value. The cast
          // is nullable so that a stored null reaches the check below.
          __source =  bundle.get("source") as SubscriptionUpsellSource?
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error, unlike a missing key, which falls back
        // to UPGRADE_ME.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = SubscriptionUpsellSource.UPGRADE_ME
      }
      val __canReturnBackToFeature : Boolean
      if (bundle.containsKey("canReturnBackToFeature")) {
        __canReturnBackToFeature = bundle.getBoolean("canReturnBackToFeature")
      } else {
        // Absent booleans become false. For example, a bundle holding only canLeadToInterest=true
        // gives UPGRADE_ME, false, true.
        __canReturnBackToFeature = false
      }
      val __canLeadToInterest : Boolean
      if (bundle.containsKey("canLeadToInterest")) {
        __canLeadToInterest = bundle.getBoolean("canLeadToInterest")
      } else {
        __canLeadToInterest = false
      }
      return SubscriptionUpsellFragmentArgs(__source, __canReturnBackToFeature, __canLeadToInterest)
    }
  }
}
