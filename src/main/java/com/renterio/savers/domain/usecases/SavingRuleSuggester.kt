package com.renterio.savers.domain.usecases

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

interface SavingRuleSuggester {
    /**
     * Sealed, so a when over suggestions must cover every case; only Upsell carries data, the
     * ordinal objects hold none.
     */
    sealed interface Suggestion {
        data class Upsell(val source: SubscriptionUpsellSource) : Suggestion
        object First : Suggestion
        object Second : Suggestion
        object Third : Suggestion
        object Fourth : Suggestion
        object Fifth : Suggestion
        object Sixth : Suggestion
        object Seventh : Suggestion
        object Eighth : Suggestion
        object Tenth : Suggestion
    }

    suspend fun suggestFor(savingRuleType: SavingRuleType): Suggestion
}
