package com.renterio.subscription_impl.view.models

import androidx.annotation.ColorInt
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.utilities.Amount

class CancellationOfferView {

    /**
     * Accept and decline have separate loading flags, so each button's progress is set
     * independently; period defaults to 0 when omitted.
     */
    data class State(
        val offerItems: List<String>,
        val title: String,
        val percentage: String,
        val planType: AvailablePlanType,
        val period: Int = 0,
        val acceptButtonText: String,
        val acceptButtonLoading: Boolean,
        val declineButtonText: String,
        val declineButtonLoading: Boolean,
        val discountedPrice: Amount,

        @ColorInt val startColor: Int,
        @ColorInt val endColor: Int,
    )

    sealed interface Effect {
        data class ShowNetworkError(val message: String) : Effect
        data class NavigateToProfile(val message: String) : Effect
        object ShowGenericError : Effect

        /**
         * Only this effect carries domain data; the others carry at most a message string.
         */
        data class ShowCancellationSurvey(val details: SubscriptionCancellationSummary) : Effect
    }
}
