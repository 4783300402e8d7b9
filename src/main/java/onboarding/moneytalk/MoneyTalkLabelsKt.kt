/*
 * Turns onboarding answer items into text for display. Fixed-choice answers (employment, activity
 * purpose, funding source) pick a string resource id, which the context then resolves.
 * Amount-bracket answers (net worth, annual income, investment appetite) become a locale-formatted
 * range through the private helper. Any other item type throws IllegalArgumentException, so each
 * new item type needs its own branch here.
 */
package onboarding.moneytalk

import android.content.Context
import app.resources.LocaleUtils.localeOf
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkAccountPurposeDaily
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkAccountPurposeLongTerm
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkAccountPurposeMonthly
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkAccountPurposeShortTerm
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkAccountPurposeWeekly
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkEmpleymentEmployed
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkEmpleymentRetired
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkEmpleymentStudent
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkEmpleymentUnemployed
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceBusinessIncome
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceEmploymentIncome
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceFamily
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceInheritance
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceInvestments
import app.resources2.StringResourceIds2.investmentsOnBoarding_moneyTalkFundingSourceSavings
import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkItem
import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import com.renterio.utilities.Amount

/**
 * Each nested when is used as an expression and has no else, so it covers every constant of its
 * type. Adding a constant there breaks compilation until a resource is mapped here. Unknown
 * MoneyTalkItem subtypes fail only at runtime, through the outer else.
 */
internal fun MoneyTalkItem.toLabel(context: Context): String = when (this) {
    is Employment -> when (this) {
        Employment.EMPLOYED -> investmentsOnBoarding_moneyTalkEmpleymentEmployed
        Employment.UNEMPLOYED -> investmentsOnBoarding_moneyTalkEmpleymentUnemployed
        Employment.RETIRED -> investmentsOnBoarding_moneyTalkEmpleymentRetired
        Employment.STUDENT -> investmentsOnBoarding_moneyTalkEmpleymentStudent
    }.let(context::getString)

    is NetWorth -> formatAmountRange(minAmount, maxAmount, context)
    is AnnualIncome -> formatAmountRange(minAmount, maxAmount, context)
    is InvestmentAppetite -> formatAmountRange(minAmount, maxAmount, context)
    is ActivityPurpose -> when (this) {
        ActivityPurpose.LONG_TERM -> investmentsOnBoarding_moneyTalkAccountPurposeLongTerm
        ActivityPurpose.SHORT_TERM -> investmentsOnBoarding_moneyTalkAccountPurposeShortTerm
        ActivityPurpose.MONTH_TRADING -> investmentsOnBoarding_moneyTalkAccountPurposeMonthly
        ActivityPurpose.WEEK_TRADING -> investmentsOnBoarding_moneyTalkAccountPurposeWeekly
        ActivityPurpose.DAY_TRADING -> investmentsOnBoarding_moneyTalkAccountPurposeDaily
    }.let(context::getString)

    is FundingSource -> when (this) {
        // Each funding source maps to its own resource, so no two sources share a label.
        FundingSource.EMPLOYMENT_INCOME -> investmentsOnBoarding_moneyTalkFundingSourceEmploymentIncome
        FundingSource.INVESTMENTS -> investmentsOnBoarding_moneyTalkFundingSourceInvestments
        FundingSource.INHERITANCE -> investmentsOnBoarding_moneyTalkFundingSourceInheritance
        FundingSource.BUSINESS_INCOME -> investmentsOnBoarding_moneyTalkFundingSourceBusinessIncome
        FundingSource.SAVINGS -> investmentsOnBoarding_moneyTalkFundingSourceSavings
        FundingSource.FAMILY -> investmentsOnBoarding_moneyTalkFundingSourceFamily
    }.let(context::getString)

    else -> throw IllegalArgumentException("`$this` MoneyTalkItem is not supported")
}


/**
 * Builds a bracket label from a required lower bound and an optional upper bound. For example, if
 * the bounds format as A and B the result is "A - B", and with a null maxAmount it is "A +".
 */
private fun formatAmountRange(minAmount: Amount, maxAmount: Amount?, context: Context): String {
    // Both bounds use the locale taken from the same context.
    val min = minAmount.formatCurrency(localeOf(context))
    // A null maxAmount marks an open-ended bracket, so the suffix becomes " +" instead of a dash
    // and a second amount. The leading space keeps the suffix apart from the minimum.
    val to = maxAmount?.formatCurrency(localeOf(context))
        ?.let { " - $it" }
        ?: " +"

    // The minimum always comes first, followed by either the range suffix or the open-ended
    // marker.
    return min + to
}
