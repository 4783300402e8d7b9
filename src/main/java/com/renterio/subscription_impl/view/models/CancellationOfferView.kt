/*
 * Models the cancellation retention offer screen. State holds the offer texts, discount, plan
 * type, button labels with loading flags and a two-color gradient. Effect lists the one-off events
 * the screen can emit. The extension below builds the first State from SpecialOfferDetails, with
 * neither button loading.
 */
package com.renterio.subscription_impl.view.models

import androidx.annotation.ColorInt
import app.ui.util.ColorParser
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import com.renterio.utilities.Amount

class CancellationOfferView {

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

        data class ShowCancellationSurvey(val details: SubscriptionCancellationSummary) : Effect
    }
}

/**
 * Looks up the colors in planColors under the keys start_color and end_color, and ColorParser
 * turns them into color ints.
 */
internal fun SpecialOfferDetails.toCancellationOfferViewState() = CancellationOfferView.State(
    offerItems = this.features,
    percentage = this.percentage,
    planType = this.planType,
    period = this.period,
    declineButtonText = this.confirm,
    declineButtonLoading = false,
    acceptButtonText = this.decline,
    acceptButtonLoading = false,
    discountedPrice = this.discount,
    startColor = ColorParser.parseColor(this.planColors["start_color"]),
    endColor = ColorParser.parseColor(this.planColors["end_color"]),
    title = this.title,
)
