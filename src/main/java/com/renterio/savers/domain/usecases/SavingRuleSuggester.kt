/*
 * Declares a suspending lookup that turns a saving rule type into one suggestion: either an upsell
 * carrying its subscription source, or one of nine fixed objects.
 */
package com.renterio.savers.domain.usecases

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

interface SavingRuleSuggester {
    /**
     * Because the hierarchy is sealed, a when over the result can cover every case without an else
     * branch.
     */
    sealed interface Suggestion {
        data class Upsell(val source: SubscriptionUpsellSource) : Suggestion
        object Automatic : Suggestion
        object FtwChallenge : Suggestion
        object Naughty : Suggestion
        object Welcome : Suggestion
        object OnePennyChallenge : Suggestion
        object Payday : Suggestion
        object RainyDay : Suggestion
        object Roundups : Suggestion
        object Weekly : Suggestion
    }

    suspend fun suggestFor(savingRuleType: SavingRuleType): Suggestion
}
