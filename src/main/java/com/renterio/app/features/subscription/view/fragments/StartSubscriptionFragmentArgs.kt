/*
 * Carries the start-subscription screen's three navigation arguments and converts them to and from
 * an Android Bundle under the keys "product", "offer" and "source". toBundle stores each value
 * with putParcelable or putSerializable, choosing at runtime by checking which of the two
 * interfaces the argument's class implements. fromBundle reads the same keys back, applying
 * defaults and null rules per key, so any key renamed in one method must be renamed in the other.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

/**
 * The product default of BASIC mirrors the fallback in fromBundle. Source has no default, so every
 * caller must supply it.
 */
data class StartSubscriptionFragmentArgs(
    val product: Product = Product.BASIC,
    val offer: Offer?,
    val source: SubscriptionUpsellSource,
) : NavArgs {
  /**
   * A null offer is still written under its key. The bundle then contains "offer" with a null
   * value rather than omitting the key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
      // The nullable cast lets a null offer pass without a cast exception.
      result.putParcelable("offer", this.offer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putSerializable("offer", this.offer as Serializable?)
    } else {
      throw UnsupportedOperationException(Offer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartSubscriptionFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes when
      // get is called below.
      bundle.setClassLoader(StartSubscriptionFragmentArgs::class.java.classLoader)
      val __product : Product
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          // A present key with a null value is rejected because product is non-null in the
          // constructor.
          __product = bundle.get("product") as Product?
              ?: throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to BASIC. For example, a bundle holding only "source" yields
        // product BASIC and offer null.
        __product = Product.BASIC
      }
      val __offer : Offer?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
            Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          // Unlike product and source, a present key with a null value is accepted here, since
          // offer is nullable.
          __offer = bundle.get("offer") as Offer?
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The graph gives offer the default @null (nav_graph_subscription_information), which
        // Navigation leaves out of the arguments.
        __offer = null
      }
      val __source : SubscriptionUpsellSource
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          __source = bundle.get("source") as SubscriptionUpsellSource?
              ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Source has no fallback, so a bundle without "source" always fails here, even when the
        // other two keys are valid.
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return StartSubscriptionFragmentArgs(__product, __offer, __source)
    }
  }
}
