package com.renterio.savers_impl.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getOrElse
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.SavingRuleSuggester
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

internal class GetSaverNavigationDestinationUseCaseImpl(
  val configRepository: ConfigRepository
) : SavingRuleSuggester {

  /**
   * The when has no else branch, so adding a SavingRuleType value will not compile until it gets a
   * branch here.
   */
  override suspend fun suggestFor(type: SavingRuleType): Suggestion2 {
    // If fetching features fails, the list is empty, so every feature-gated type below yields its
    // upsell.
    val features = configRepository.fetchFeatures().getOrElse(emptyList())
    return when (type) {
      SavingRuleType.PAYDAY -> Suggestion2.Payday
      SavingRuleType.WEEKLY -> Suggestion2.Weekly
      SavingRuleType.AUTOMATIC -> Suggestion2.Automatic
      SavingRuleType.WELCOME -> Suggestion2.Welcome
      // Unrecognised rule types fall back to the welcome suggestion.
      SavingRuleType.UNKNOWN,
      -> Suggestion2.Welcome

      SavingRuleType.RAINYDAY ->
        if (features.contains(Feature.RAINY_DAY_SAVER)) {
          Suggestion2.RainyDay
        } else {
          Suggestion2.SuggestionUpsell(SubscriptionUpsellSource.RAINY_DAY)
        }

      SavingRuleType.FTW_CHALLENGE ->
        if (features.contains(Feature.FTW_CHALLENGE_SAVER)) {
          Suggestion2.FtwChallenge
        } else {
          Suggestion2.SuggestionUpsell(SubscriptionUpsellSource.FTW_WEEK_CHALLENGE)
        }

      SavingRuleType.ONE_PENNY_CHALLENGE ->
        if (features.contains(Feature.ONE_PENNY_CHALLENGE_SAVER)) {
          Suggestion2.OnePennyChallenge
        } else {
          Suggestion2.SuggestionUpsell(SubscriptionUpsellSource.ONE_PENNY_CHALLENGE)
        }

      SavingRuleType.NAUGHTY ->
        if (features.contains(Feature.NAUGHTY_SAVER_FULL)) {
          Suggestion2.Naughty
        } else {
          Suggestion2.SuggestionUpsell(SubscriptionUpsellSource.NAUGHTY_RULE)
        }

      SavingRuleType.ROUNDUPS -> Suggestion2.Roundups
    }
  }
}
