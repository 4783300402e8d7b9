/*
 * Builds NavDirections for the two actions that leave the manage-subscription screen. The billing
 * action carries no arguments. The details action packs a Product, defaulting to Product.BASIC,
 * into its argument bundle. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.subscription.models.Product
import java.io.Serializable

class ManageSubscriptionFragmentDirections private constructor() {
    private data class ActionManageSubscriptionFragmentToNavGraphDetails(
        val product: Product = Product.BASIC
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_ManageSubscriptionFragment_to_NavGraphDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The product goes under "product" as Parcelable if possible, else as
                // Serializable. If it is neither, the bundle comes back without that key and no
                // error is raised.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionManageSubscriptionFragmentToBillingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ManageSubscriptionFragment_to_BillingFragment)

        /**
         * The private data class is returned behind the NavDirections interface, so callers supply
         * only the product.
         */
        fun actionManageSubscriptionFragmentToNavGraphDetails(product: Product = Product.BASIC): NavDirections =
            ActionManageSubscriptionFragmentToNavGraphDetails(
                product
            )
    }
}
