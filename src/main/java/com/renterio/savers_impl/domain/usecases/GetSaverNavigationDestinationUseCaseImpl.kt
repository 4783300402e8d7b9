/*
 * Maps a saving rule type to the suggestion for it. Four types (rainy day, FTW challenge, one
 * penny challenge, naughty) are gated on feature flags from the config repository. When the flag
 * is absent, each of these four yields an Upsell carrying its own subscription source. Every other
 * type maps straight to its matching suggestion.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getOrElse
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.SavingRuleSuggester
import com.renterio.savers.domain.usecases.SavingRuleSuggester.Suggestion
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

internal class GetSaverNavigationDestinationUseCaseImpl(
  val configRepository: ConfigRepository
) : SavingRuleSuggester {

  override suspend fun suggestFor(type: SavingRuleType): Suggestion {
    // Features are fetched on every call, even for ungated types. A failed fetch becomes an empty
    // list, so every gated type then upsells: RAINYDAY with a failed fetch gives
    // Upsell(RAINY_DAY).
    val features = configRepository.fetchFeatures().getOrElse(emptyList())
    return when (type) {
      SavingRuleType.PAYDAY -> Suggestion.Payday
      SavingRuleType.WEEKLY -> Suggestion.Weekly
      SavingRuleType.AUTOMATIC -> Suggestion.Automatic
      SavingRuleType.WELCOME -> Suggestion.Welcome
      // UNKNOWN shares the Welcome suggestion, so an unrecognised type still gets a destination.
      SavingRuleType.UNKNOWN,
      -> Suggestion.Welcome

      SavingRuleType.RAINYDAY ->
        if (features.contains(Feature.RAINY_DAY_SAVER)) {
          Suggestion.RainyDay
        } else {
          Suggestion.Upsell(SubscriptionUpsellSource.RAINY_DAY)
        }

      SavingRuleType.FTW_CHALLENGE ->
        if (features.contains(Feature.FTW_CHALLENGE_SAVER)) {
          Suggestion.FtwChallenge
        } else {
          Suggestion.Upsell(SubscriptionUpsellSource.FTW_WEEK_CHALLENGE)
        }

      SavingRuleType.ONE_PENNY_CHALLENGE ->
        if (features.contains(Feature.ONE_PENNY_CHALLENGE_SAVER)) {
          Suggestion.OnePennyChallenge
        } else {
          Suggestion.Upsell(SubscriptionUpsellSource.ONE_PENNY_CHALLENGE)
        }

      SavingRuleType.NAUGHTY ->
        if (features.contains(Feature.NAUGHTY_SAVER_FULL)) {
          Suggestion.Naughty
        } else {
          Suggestion.Upsell(SubscriptionUpsellSource.NAUGHTY_RULE)
        }

      SavingRuleType.ROUNDUPS -> Suggestion.Roundups
    }
  }
}
