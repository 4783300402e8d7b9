/*
 * Builds the navigation actions that leave the cashback offer details screen, each pairing a
 * destination action id with an arguments Bundle. Callers go through the two companion functions,
 * which wrap their parameters in private NavDirections classes so that only the interface is
 * exposed. Each read of arguments builds a new Bundle, with values stored under "source" and
 * "offer" keys that the destination screens read back.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

class CashbackOfferDetailsFragmentDirections private constructor() {
    /**
     * In the subscription route, source defaults to FOR_YOU and offer may be null.
     */
    private data class ActionCashbackTrackerDetailsFragmentToNavGraphSubscriptions(
        val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU,
        val offer: Offer?
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_cashbackTrackerDetailsFragment_to_nav_graph_subscriptions

        override val arguments: Bundle get() {
            val result = Bundle()
            // If SubscriptionUpsellSource is neither Parcelable nor Serializable, source is left
            // out without an error, while the same case for Offer throws.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                // The nullable cast allows a null offer to be stored, so the "offer" key is
                // present even when no offer is passed.
                result.putParcelable("offer", this.offer as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", this.offer as Serializable?)
            } else {
                throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCashbackTrackerDetailsFragmentToCashbackRetailerTransitionFragment(
        val offer: Offer
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_cashbackTrackerDetailsFragment_to_cashbackRetailerTransitionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Here offer is non-null, and the same order applies: Parcelable first, then
            // Serializable, otherwise an exception.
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
    }

    companion object {
        /**
         * source has a default but comes before offer, so Kotlin callers can skip source only by
         * naming the offer argument, e.g. (offer = o).
         */
        fun actionCashbackTrackerDetailsFragmentToNavGraphSubscriptions(
            source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU,
            offer: Offer?
        ): NavDirections =
                ActionCashbackTrackerDetailsFragmentToNavGraphSubscriptions(source, offer)

        fun actionCashbackTrackerDetailsFragmentToCashbackRetailerTransitionFragment(offer: Offer):
                NavDirections =
                ActionCashbackTrackerDetailsFragmentToCashbackRetailerTransitionFragment(offer)
    }
}
