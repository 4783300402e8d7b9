/*
 * Holds the two navigation arguments of the manage-subscription screen and converts them to and
 * from a Bundle. It uses the keys "subscriptionView" and "isNew", which toBundle and fromBundle
 * must keep in agreement. fromBundle rejects a bundle that lacks either key or that holds null for
 * the view.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.subscription.view.models.SubscriptionView
import java.io.Serializable

data class ManageSubscriptionFragmentArgs(
    val subscriptionView: SubscriptionView,
    val isNew: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs at runtime on SubscriptionView's class. Parcelable is preferred over
        // Serializable, and a type that is neither makes the call throw instead of returning a
        // partial bundle.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
            result.putParcelable("subscriptionView", this.subscriptionView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
            result.putSerializable("subscriptionView", this.subscriptionView as Serializable)
        } else {
            throw UnsupportedOperationException("${SubscriptionView::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isNew", this.isNew)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageSubscriptionFragmentArgs {
            // The bundle gets this class's loader so that bundle.get can unmarshal a custom
            // SubscriptionView.
            bundle.classLoader = ManageSubscriptionFragmentArgs::class.java.classLoader
            val __subscriptionView: SubscriptionView?
            if (bundle.containsKey("subscriptionView")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionView::class.java)
                    || Serializable::class.java.isAssignableFrom(SubscriptionView::class.java)
                ) {
                    // The nullable cast lets a stored null through, and the check below turns it
                    // into IllegalArgumentException because the property is non-null.
                    __subscriptionView = bundle.get("subscriptionView") as SubscriptionView?
                    if (__subscriptionView == null) {
                        throw IllegalArgumentException("Argument \"subscriptionView\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${SubscriptionView::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionView\" is missing and does not have an android:defaultValue")
            }
            val __isNew: Boolean
            if (bundle.containsKey("isNew")) {
                // getBoolean would silently return false for an absent key, so presence is checked
                // first and a missing key throws instead.
                __isNew = bundle.getBoolean("isNew")
            } else {
                throw IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue")
            }
            return ManageSubscriptionFragmentArgs(__subscriptionView, __isNew)
        }
    }
}
