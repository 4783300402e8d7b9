package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import subscriptions.resources.ViewIds

class CancellationOfferFragmentDirections private constructor() {
    /**
     * toastMessage is always written, even when null, so the key is always present in the bundle.
     */
    data class ActionCancellationOfferFragmentToProfileFragment(val toastMessage: String? = null) :
        b4.t_2 {
        val actionId: Int = ViewIds.action_cancellationOffer_fragment_to_profile_fragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("toastMessage", toastMessage)
            return result
        }

        override fun b(): Int = actionId
    }


    companion object
}
