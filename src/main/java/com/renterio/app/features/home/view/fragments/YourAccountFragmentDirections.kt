/*
 * Builds the NavDirections values for each navigation action that leaves the account screen.
 * Callers use only the companion factories. Three of the actions carry arguments and are wrapped
 * in private data classes, whose arguments getter packs a fresh Bundle each time it is read. The
 * other six return an ActionOnlyNavDirections holding just the action ID. Each argument type is
 * checked for Parcelable first, then Serializable, and a type that is neither makes reading
 * arguments throw UnsupportedOperationException.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.models.SubscriptionView
import java.io.Serializable

/**
 * The private constructor keeps the class from being created, so it serves only as a namespace for
 * the companion factories.
 */
class YourAccountFragmentDirections private constructor() {
    /**
     * Both values are nullable, so a null address or nationality is still written into the Bundle
     * as a null entry under its key rather than being left out.
     */
    private data class ActionYourAccountFragmentToUpdateDetailsFragment(
        val selectedAddress: AddressResult?,
        val selectedNationality: Nationality?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_yourAccountFragment_to_updateDetailsFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments, so editing one returned Bundle
            // does not change what later reads produce.
            val result = Bundle()
            // The check runs on the declared class, not on the runtime value, so every instance
            // takes the same branch, even when selectedAddress is null. If a type implements both
            // interfaces, the Parcelable branch wins because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(AddressResult::class.java)) {
                result.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressResult::class.java)) {
                result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
            } else {
                throw UnsupportedOperationException(AddressResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Nationality::class.java)) {
                result.putParcelable("selectedNationality", this.selectedNationality as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Nationality::class.java)) {
                result.putSerializable("selectedNationality", this.selectedNationality as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(Nationality::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The property, its type and its Bundle key all share the capitalised spelling
     * SubscriptionUpsellSource, so any code reading this argument must use that exact,
     * case-sensitive key.
     */
    private data class ActionYourAccountFragmentToPlumPlusFragment(
        val SubscriptionUpsellSource: SubscriptionUpsellSource
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_yourAccountFragment_to_plumPlusFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                // The cast is non-null because the constructor parameter cannot be null, unlike
                // the nullable casts used for the address and nationality.
                result.putParcelable("SubscriptionUpsellSource", this.SubscriptionUpsellSource as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class
                            .java)) {
                // An enum class implements Serializable, so an enum argument type reaches this
                // branch. That is why the exception message counts enums as supported.
                result.putSerializable("SubscriptionUpsellSource", this.SubscriptionUpsellSource as
                        Serializable)
            } else {
                throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionYourAccountFragmentToManageSubscription(
        val subscriptionView: SubscriptionView,
        val isNew: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_yourAccountFragment_to_manageSubscription

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
                result.putParcelable("subscriptionView", this.subscriptionView as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
                result.putSerializable("subscriptionView", this.subscriptionView as Serializable)
            } else {
                throw UnsupportedOperationException(SubscriptionView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Boolean goes in directly with putBoolean and needs no type check, so only
            // subscriptionView can make this getter throw.
            result.putBoolean("isNew", this.isNew)
            return result
        }
    }

    companion object {
        /**
         * The factory hands back the data class behind the NavDirections interface, so callers
         * cannot reach its fields. Because it is a data class, two calls with equal arguments give
         * equal objects.
         */
        fun actionYourAccountFragmentToUpdateDetailsFragment(
            selectedAddress: AddressResult?,
            selectedNationality: Nationality?
        ): NavDirections = ActionYourAccountFragmentToUpdateDetailsFragment(selectedAddress,
                selectedNationality)

        fun actionYourAccountFragmentToPlumPlusFragment(SubscriptionUpsellSource:
                SubscriptionUpsellSource): NavDirections =
                ActionYourAccountFragmentToPlumPlusFragment(SubscriptionUpsellSource)

        /**
         * Action-only directions carry an empty argument set, and the action ID alone selects the
         * destination.
         */
        fun actionYourAccountFragmentToNotificationsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_notificationsFragment)

        fun actionYourAccountFragmentToPrivacyFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_privacyFragment)

        fun actionYourAccountFragmentToDocumentsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_documentsFragment)

        fun actionYourAccountFragmentToInfoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_infoFragment)

        fun actionYourAccountFragmentToNavGraphCloseAccount(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_nav_graph_close_account)

        fun actionYourAccountFragmentToSecurityFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_yourAccountFragment_to_securityFragment)

        /**
         * isNew has no default value, so every caller must choose it explicitly alongside the
         * subscription view.
         */
        fun actionYourAccountFragmentToManageSubscription(
            subscriptionView: SubscriptionView,
            isNew: Boolean
        ): NavDirections = ActionYourAccountFragmentToManageSubscription(subscriptionView, isNew)
    }
}
