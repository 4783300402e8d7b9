/*
 * Declares a suspending resolver that turns a feature type, plus whether a subscription is active
 * and whether recurring orders are enabled, into one FeatureState. The sealed hierarchy lets
 * callers branch exhaustively over upsell, onboarding, active recurring stocks, an investment
 * kind, or None.
 */
package com.renterio.savers.domain.usecases

import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

interface SolsaTiaFeatureChecker {
    sealed interface FeatureState {
        data class Upsell(val source: SubscriptionUpsellSource) : FeatureState
        data class Onboarding(val type: SolsaTiaFeatureType) : FeatureState
        data object ActiveRecurringStocks : FeatureState
        /**
         * A nested sealed interface, so callers can match Investment as a whole or each of its
         * three cases.
         */
        sealed interface Investment : FeatureState {
            data class Mmf(val id: String, val name: String) : Investment
            data object Stocks : Investment
            data object BriteRen : Investment
        }

        data object None : FeatureState
    }

    suspend fun resolveFeatureState(
        featureType: SolsaTiaFeatureType,
        isSubscriptionActive: Boolean,
        isRecurringOrdersEnabled: Boolean,
    ): FeatureState
}
