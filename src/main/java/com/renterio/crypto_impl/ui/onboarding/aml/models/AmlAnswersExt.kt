/*
 * Maps each AML answer enum to an AmlAnswerEntry for display. Each mapping pairs a string resource
 * with the amounts that fill its placeholders. Employment status and funds origin use plain
 * labels. Investment appetite, net income and net worth choose one of three range templates: "up
 * to", "from–to" or "more than". The template and the argument list are picked by two parallel
 * when expressions. These must stay in step, because getText decides how many placeholders to fill
 * by the list size.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.models

import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.utilities.Amount
import app.resources2.StringResourceIds

/**
 * No amountArgs are passed, so the list defaults to empty and getText reads the label without
 * format arguments. Each when here has no else branch. Adding an enum constant therefore fails to
 * compile until a mapping is added for it.
 */
public fun AmlEmploymentStatus.toEmploymentStatusEntry(): AmlAnswerEntry = AmlAnswerEntry(
    answer = this,
    textResource = when (this) {
        AmlEmploymentStatus.EMPLOYED -> StringResourceIds.crypto_employmentStatusEmployed
        AmlEmploymentStatus.SELF_EMPLOYED -> StringResourceIds.crypto_employmentStatusSelfEmployed
        AmlEmploymentStatus.RETIRED -> StringResourceIds.crypto_employmentStatusRetired
        AmlEmploymentStatus.STUDENT -> StringResourceIds.crypto_employmentStatusStudent
        AmlEmploymentStatus.NOT_EMPLOYED -> StringResourceIds.crypto_employmentStatusNotEmployed
    }
)

/**
 * Plain labels with no amounts, like employment status: every funds origin maps to its own
 * resource.
 */
public fun AmlFundsOrigin.toFundsOriginEntry(): AmlAnswerEntry = AmlAnswerEntry(
    answer = this,
    textResource = when (this) {
        AmlFundsOrigin.SALARY -> StringResourceIds.crypto_originOfFundsSalary
        AmlFundsOrigin.SAVINGS -> StringResourceIds.crypto_originOfFundsSavings
        AmlFundsOrigin.INHERITANCE -> StringResourceIds.crypto_originOfFundsInheritance
        AmlFundsOrigin.PREVIOUS_INVESTMENT_EARNINGS -> StringResourceIds.crypto_originOfFundsPreviousEarnings
        AmlFundsOrigin.PENSION -> StringResourceIds.crypto_originOfFundsPension
        AmlFundsOrigin.FINANCIAL_INSTITUTION_LOAN -> StringResourceIds.crypto_originOfFundsLoan
    }
)

/**
 * The three middle bands share the from-to template and differ only in their amounts.
 */
public fun AmlInvestmentAppetite.toInvestmentAppetiteEntry(): AmlAnswerEntry = AmlAnswerEntry(
    answer = this,
    textResource = when (this) {
        AmlInvestmentAppetite.LESS_THAN_10K -> StringResourceIds.crypto_upToAmount
        AmlInvestmentAppetite.FROM_10K_TO_30K -> StringResourceIds.crypto_fromAmountToAmount
        AmlInvestmentAppetite.FROM_30K_TO_50K -> StringResourceIds.crypto_fromAmountToAmount
        AmlInvestmentAppetite.FROM_50K_TO_100K -> StringResourceIds.crypto_fromAmountToAmount
        AmlInvestmentAppetite.MORE_THAN_100K -> StringResourceIds.crypto_moreThanAmount
    },
    amountArgs = when (this) {
        AmlInvestmentAppetite.LESS_THAN_10K -> listOf(
            Amount(10_000.0)
        )

        // Example: FROM_10K_TO_30K picks crypto_fromAmountToAmount with 10,001 and 30,000. getText
        // takes its two-argument path and formats both amounts in the user's locale. Each band's
        // lower bound is the previous band's upper bound plus one.
        AmlInvestmentAppetite.FROM_10K_TO_30K -> listOf(
            Amount(10_001.0),
            Amount(30_000.0),
        )

        AmlInvestmentAppetite.FROM_30K_TO_50K -> listOf(
            Amount(30_001.0),
            Amount(50_000.0),
        )

        AmlInvestmentAppetite.FROM_50K_TO_100K -> listOf(
            Amount(50_001.0),
            Amount(100_000.0),
        )

        // The more-than label uses 100,000, the same value as the upper bound of FROM_50K_TO_100K.
        AmlInvestmentAppetite.MORE_THAN_100K -> listOf(
            Amount(100_000.0),
        )
    },
)

/**
 * Same three-template scheme as investment appetite, with band edges at 1,000, 2,000, 5,000 and
 * 10,000.
 */
public fun AmlNetIncome.toNetIncomeEntry(): AmlAnswerEntry = AmlAnswerEntry(
    answer = this,
    textResource = when (this) {
        AmlNetIncome.LESS_THAN_1K -> StringResourceIds.crypto_upToAmount
        AmlNetIncome.FROM_1K_TO_2K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetIncome.FROM_2K_TO_5K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetIncome.FROM_5K_TO_10K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetIncome.MORE_THAN_10K -> StringResourceIds.crypto_moreThanAmount
    },
    amountArgs = when (this) {
        AmlNetIncome.LESS_THAN_1K -> listOf(
            Amount(1_000.0),
        )

        AmlNetIncome.FROM_1K_TO_2K -> listOf(
            Amount(1_001.0),
            Amount(2_000.0),
        )

        AmlNetIncome.FROM_2K_TO_5K -> listOf(
            Amount(2_001.0),
            Amount(5_000.0),
        )

        AmlNetIncome.FROM_5K_TO_10K -> listOf(
            Amount(5_001.0),
            Amount(10_000.0),
        )

        // Single amount for the more-than template; it repeats the 10,000 upper bound of
        // FROM_5K_TO_10K.
        AmlNetIncome.MORE_THAN_10K -> listOf(
            Amount(10_000.0),
        )
    },
)

/**
 * Same scheme again, with band edges at 20,000, 50,000, 100,000 and 250,000. For example,
 * FROM_100K_TO_250K renders with 100,001 and 250,000.
 */
public fun AmlNetWorth.toNetWorthEntry(): AmlAnswerEntry = AmlAnswerEntry(
    answer = this,
    textResource = when (this) {
        AmlNetWorth.LESS_THAN_20K -> StringResourceIds.crypto_upToAmount
        AmlNetWorth.FROM_20K_TO_50K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetWorth.FROM_50K_TO_100K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetWorth.FROM_100K_TO_250K -> StringResourceIds.crypto_fromAmountToAmount
        AmlNetWorth.MORE_THAN_250K -> StringResourceIds.crypto_moreThanAmount
    },
    amountArgs = when (this) {
        AmlNetWorth.LESS_THAN_20K -> listOf(
            Amount(20_000.0)
        )

        AmlNetWorth.FROM_20K_TO_50K -> listOf(
            Amount(20_001.0),
            Amount(50_000.0),
        )

        AmlNetWorth.FROM_50K_TO_100K -> listOf(
            Amount(50_001.0),
            Amount(100_000.0),
        )

        AmlNetWorth.FROM_100K_TO_250K -> listOf(
            Amount(100_001.0),
            Amount(250_000.0),
        )

        // One amount, matching the moreThan template chosen for MORE_THAN_250K.
        AmlNetWorth.MORE_THAN_250K -> listOf(
            Amount(250_000.0),
        )
    },
)
