/*
 * Defines the screen's immutable state and the closed set of navigation destinations it can
 * request. State changes are made by copying, and overdraft data is only attached once a funding
 * source is present.
 */
package com.renterio.brain.ui.models

import com.renterio.brain.domain.models.SavingProfile
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

object BrainView {

    data class State(
        val fundingSource: FundingSource? = null,
        val overdraft: SavingProfile? = null,
        val shouldShowVrpBanner: Boolean = false
    ) {
        /**
         * Replaces overdraft only when fundingSource is non-null. Otherwise it returns this state
         * unchanged, so an earlier overdraft value is kept and the argument, even null, is
         * ignored.
         */
        fun withOverdraft(savingProfile: SavingProfile?): State {
            fundingSource?.let {
                return copy(overdraft = savingProfile)
            } ?: return this
        }
    }

    sealed class Navigation {
        object RoundUps : Navigation()
        object PayDays : Navigation()
        object FtwChallenge : Navigation()
        object Splitter : Navigation()
        object Weekly : Navigation()
        object Overdraft : Navigation()
        object AutomaticSavings : Navigation()
        object GoBack : Navigation()
        data class Naughty(val id: String?) : Navigation()
        /**
         * Callers that pass no source get BRAIN.
         */
        data class Subscription(val upsell: SubscriptionUpsellSource = SubscriptionUpsellSource.BRAIN) : Navigation()
        object RainyDay : Navigation()
        object Vrp : Navigation()
        object LinkedAccount : Navigation()
        object OnePennyChallenge : Navigation()
    }
}
