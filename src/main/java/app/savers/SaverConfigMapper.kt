/*
 * Converts savers data in both directions: toSaverConfigRaw turns a domain SaverConfig into its
 * raw form, while the extension functions turn raw run and saving rules into domain models.
 * Nullable raw fields are replaced by empty strings, false or a default Amount. Amounts are built
 * by parsing the raw amount text and currency id with AmountParser. Merchants inside a saving
 * rule's config go through toMerchant, so the mood and category mappings here and there must stay
 * inverse of each other.
 */
package app.savers

import money.AmountParser
import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers.domain.models.NaughtyRule
import com.renterio.savers.domain.models.RunSaverRule
import com.renterio.savers.domain.models.SaverConfig
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleMood
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers_impl.data.remote.raw.RunSaverRuleRaw
import com.renterio.savers_impl.data.remote.raw.SaverConfigRaw
import com.renterio.savers_impl.data.remote.raw.SavingRulesRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantCategoryRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantMoodRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.NaughtyRuleRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

/**
 * Each domain merchant becomes a MerchantRaw whose name is stored as display_name and whose mood
 * is written as the raw enum's code, the reverse of the code lookup in toMerchant.
 */
fun toSaverConfigRaw(config: SaverConfig): SaverConfigRaw =
    SaverConfigRaw(
        naughty = NaughtyRuleRaw(
            merchants = config.naughty.merchants.map {
                MerchantRaw(
                    id = it.id,
                    display_name = it.name,
                    mood = when (it.mood) {
                        NaughtyAmount.MILDLY_MISCHIEVOUS -> MerchantMoodRaw.MILDLY_MISCHIEVOUS.code
                        NaughtyAmount.FAIRLY_FIENDISH -> MerchantMoodRaw.FAIRLY_FIENDISH.code
                        NaughtyAmount.A_BIT_BAD -> MerchantMoodRaw.A_BIT_BAD.code
                        NaughtyAmount.VERY_VILLAINOUS -> MerchantMoodRaw.VERY_VILLAINOUS.code
                    },
                    logo = it.logo,
                    category = when (it.category) {
                        MerchantCategory.ENTERTAINMENT -> MerchantCategoryRaw.ENTERTAINMENT
                        MerchantCategory.FOOD_AND_DINNING -> MerchantCategoryRaw.FOOD_AND_DINNING
                        MerchantCategory.AUTO_AND_TRANSPORT -> MerchantCategoryRaw.AUTO_AND_TRANSPORT
                        MerchantCategory.GAMBLING -> MerchantCategoryRaw.GAMBLING
                        MerchantCategory.GIFTS -> MerchantCategoryRaw.GIFTS
                        MerchantCategory.SHOPPING -> MerchantCategoryRaw.SHOPPING
                        MerchantCategory.E_COMMERCE -> MerchantCategoryRaw.E_COMMERCE
                        // Domain UNKNOWN maps back to raw UNKNOWN, never to null.
                        MerchantCategory.UNKNOWN -> MerchantCategoryRaw.UNKNOWN
                    }
                )
            }
        )
    )

/**
 * A missing id becomes an empty string and a missing amount becomes Amount() with its defaults; a
 * present amount with null text or currency is parsed from an empty string instead.
 */
fun RunSaverRuleRaw.toRunSaverRule(): RunSaverRule = RunSaverRule(
    id = this.id ?: "",
    amount = this.amount?.let {
        Amount(
            amount = AmountParser.parseAmount(it.amount ?: ""),
            currency = Currencies.fromId(id = it.currency),
            expandedCurrency = AmountParser.parseCurrency(it.currency ?: "")
        )
    } ?: Amount()
)

/**
 * Null booleans become false and null strings become empty, but fixedAmount, the schedule fields
 * and config stay null when absent; type and mood are passed to their from functions unchanged.
 */
fun SavingRulesRaw.toSavingRule(): SavingRule = SavingRule(
    wholeNumberRoundUp = whole_number_round_ups ?: false,
    pausedUntil = paused_until ?: "",
    type = SavingRuleType.from(this.type),
    id = this.id ?: "",
    createdAt = created_at ?: "",
    mood = SavingRuleMood.from(this.mood),
    userEnabledAt = this.user_enabled_at ?: "",
    paused = this.paused ?: false,
    fixedAmount = this.fixed_amount?.let {
        Amount(
            amount = AmountParser.parseAmount(it.amount ?: ""),
            currency = Currencies.fromId(id = it.currency),
            expandedCurrency = AmountParser.parseCurrency(it.currency ?: "")
        )
    },
    monthDay = this.month_day,
    weekDay = this.week_day,
    weekDayOccurrence = this.week_day_occurrence,
    frequency = this.frequency,
    config = config?.let {
        // Rebuilds only the naughty rule, converting each merchant with toMerchant.
        SaverConfig(
            naughty = NaughtyRule(
                merchants = it.naughty.merchants.map { merchant ->
                    merchant.toMerchant()
                }
            )
        )
    }
)
