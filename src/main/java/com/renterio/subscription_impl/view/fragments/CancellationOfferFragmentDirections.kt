/*
 * Describes the one navigation action from the cancellation offer screen to the profile screen,
 * carrying an optional toast message.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import subscriptions.resources.ViewIds

class CancellationOfferFragmentDirections private constructor() {
    data class ActionCancellationOfferFragmentToProfileFragment(val toastMessage: String? = null) :
        androidx.navigation.NavDirections {
        override val actionId: Int = ViewIds.action_cancellationOffer_fragment_to_profile_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key is always written, so a null toastMessage is stored as a null entry.
            result.putString("toastMessage", toastMessage)
            return result
        }
    }


    companion object
}
