/*
 * Builds the single outgoing action of the subscriptions graph, which carries a product, an
 * optional offer and the upsell source to the subscription-information graph. The companion
 * function is the only way to create the private data class. Reading arguments fills a new Bundle
 * under the keys "product", "offer" and "source".
 */
package com.renterio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

class NavGraphSubscriptionsDirections private constructor() {
  private data class ActionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(
    public val product: Product = Product.BASIC,
    public val offer: Offer?,
    public val source: SubscriptionUpsellSource,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SubscriptionsOptionsFragment_to_SubscriptionInformationNavGraph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These checks test the declared class, not the runtime value, so each type always takes
        // the same branch. Product has no else branch, so if Product were neither type, "product"
        // would be left out without an exception.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          // The cast to a nullable type lets a null offer through, so the "offer" key is present
          // with a null value.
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
  }

  public companion object {
    public fun actionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(
        product: Product = Product.BASIC,
        offer: Offer?,
        source: SubscriptionUpsellSource,
    ): NavDirections =
        ActionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(product, offer, source)
  }
}
