/*
 * Rebuilds the subscription options screen's navigation arguments from a Bundle. Each of the six
 * keys is read only if it is present; otherwise the same default the constructor declares is used.
 * Source is the only value rejected when its key holds null, and the three tier strings stay
 * nullable either way.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import java.io.Serializable

data class SubscriptionsOptionsFragmentArgs(
    val source: SubscriptionUpsellSource = SubscriptionUpsellSource.CHANGE_PLAN,
    val canReturnBackToFeature: Boolean = false,
    val canLeadToInterest: Boolean = false,
    val tier1: String? = null,
    val tier2: String? = null,
    val tier3: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionsOptionsFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable stored under
      // source can be resolved to this module's classes.
      bundle.setClassLoader(SubscriptionsOptionsFragmentArgs::class.java.classLoader)
      val __source : SubscriptionUpsellSource
      if (bundle.containsKey("source")) {
        // The check runs on the class rather than the value. An enum class is Serializable in
        // Java, so an enum passes and is cast directly from the raw bundle entry.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          __source = bundle.get("source") as SubscriptionUpsellSource?
              ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = SubscriptionUpsellSource.CHANGE_PLAN
      }
      val __canReturnBackToFeature : Boolean
      if (bundle.containsKey("canReturnBackToFeature")) {
        // A missing key falls back to false, matching the constructor default.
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
      val __tier1 : String?
      if (bundle.containsKey("tier1")) {
        // A present key may still hold null, so tier1 can be null whether or not the key exists.
        __tier1 = bundle.getString("tier1")
      } else {
        __tier1 = null
      }
      val __tier2 : String?
      if (bundle.containsKey("tier2")) {
        __tier2 = bundle.getString("tier2")
      } else {
        __tier2 = null
      }
      val __tier3 : String?
      if (bundle.containsKey("tier3")) {
        __tier3 = bundle.getString("tier3")
      } else {
        __tier3 = null
      }
      // Values are passed by position, so their order must match the constructor's parameter
      // order.
      return SubscriptionsOptionsFragmentArgs(__source, __canReturnBackToFeature,
          __canLeadToInterest, __tier1, __tier2, __tier3)
    }
  }
}
