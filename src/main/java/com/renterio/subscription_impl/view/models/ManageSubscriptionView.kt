/*
 * Defines the contract for a subscription-management screen: a State snapshot the view renders,
 * and a sealed Effect hierarchy of one-off events. Effect is split into general navigation,
 * navigation to saver features, and cancellation outcomes. Because Effect is sealed, an exhaustive
 * when over it will flag any new subtype that is not handled.
 */
package com.renterio.subscription_impl.view.models

import android.graphics.drawable.GradientDrawable
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.CancellationMessage
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails

object ManageSubscriptionView {
    /**
     * Only canManageSubscription has no default, so every construction must supply it. The other
     * fields fall back to empty, false or null values, except planName, which defaults to a single
     * space, and emoji, which defaults to a hex-style string.
     */
    data class State(
        val casualName: String = "",
        val canManageSubscription: Boolean,
        val planName: String = " ",
        val cardBackground: GradientDrawable? = null,
        val badge: Int? = null,
        val emojiBackgroundHex: String? = null,
        val emoji: String = "0x1F60A",
        val nextBillingDate: String? = null,
        val features: List<SubscriptionTickAbleFeatureView> = emptyList(),
        val isLoading: Boolean = false,
        val isTopBarModal: Boolean = false,
    )

    sealed class Effect {
        sealed class Navigation : Effect() {
            object GoToCard : Navigation()
            object GoToInvesting : Navigation()
            object GoToPockets : Navigation()
            object GoToSpendTracker : Navigation()
            object GoToSupportChat : Navigation()
            object GoToInterest : Navigation()
            object GoBack : Navigation()
            object ChangePlans : Navigation()
            /**
             * Carries the offer and the plan id together, so the destination gets both in one
             * event.
             */
            data class GoToCancellationOffer(
                val offer: SpecialOfferDetails,
                val planId: String,
            ) : Navigation()

            /**
             * Passes the cancellation summary through to the survey.
             */
            data class ShowCancellationSurvey(val cancellationDetails: SubscriptionCancellationSummary) : Navigation()
            object GoHome : Navigation()
            object GoToBilling : Navigation()
        }

        sealed class SaversNavigation : Effect() {
            object GoToRainyDay : SaversNavigation()
            object GoTo1p : SaversNavigation()
            object GoToFTW : SaversNavigation()
            object GoToNaughtyRule : SaversNavigation()
        }

        /**
         * Unlike Failure, this carries the product name with it.
         */
        data class CancelFailed(val productName: String) : Effect()

        object Failure : Effect()

        object CancelSucceed : Effect()

        data class ShowCancellationMessage(val message: CancellationMessage) : Effect()
    }
}
