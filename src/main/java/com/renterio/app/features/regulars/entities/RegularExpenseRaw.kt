/*
 * Holds a regular expense in raw form, with every field nullable, and turns it into the
 * RegularExpense domain model. toRegularExpense hands each nested raw piece to its own converter:
 * AmountRaw.toAmount, CategoryRaw.toCategory and
 * RegularExpenseTransactionRaw.toRegularExpenseTransaction. Null handling differs by field, so
 * some fields get a default and others stay null.
 */
package com.renterio.app.features.regulars.entities

import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.app.features.regulars.model.Category
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.RegularityEnum
import com.renterio.app.utils.toSafeDouble
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

/**
 * All properties are private, so a value leaves this class only through toRegularExpense.
 */
data class RegularExpenseRaw(
    private val avg_amount: AmountRaw? = null,
    private val avg_periodicity: Double?= null,
    private val category: CategoryRaw? = null,
    private val forecast_amount: AmountRaw? = null,
    private val forecast_amount_date: String? = null,
    private val id: String? = null,
    private val label: String? = null,
    private val potential_annual_savings: AmountRaw? = null,
    private val recommendation_id: String? = null,
    private val recommendation_switch_type: String? = null,
    private val six_month_total: AmountRaw? = null,
    private val external_account_id: String? = null,
    private val highest_transaction: RegularExpenseTransactionRaw? = null
) {
    companion object {
        /**
         * Builds a placeholder whose nested objects and strings are their own empty values rather
         * than null, and only avg_periodicity stays null. Converting it therefore goes through the
         * nested converters instead of the fallback branches.
         */
        fun empty() = RegularExpenseRaw(
            avg_amount = AmountRaw.empty(),
            avg_periodicity = null,
            category = CategoryRaw.empty(),
            forecast_amount = AmountRaw.empty(),
            forecast_amount_date = String.empty(),
            id = String.empty(),
            label = String.empty(),
            potential_annual_savings = AmountRaw.empty(),
            recommendation_id = String.empty(),
            recommendation_switch_type = String.empty(),
            six_month_total = AmountRaw.empty(),
            external_account_id = String.empty(),
            highest_transaction = RegularExpenseTransactionRaw.empty()
        )
    }

    fun toRegularExpense(): RegularExpense {
        // Average amount, forecast amount and category fall back to defaults when absent.
        // Potential savings, the six-month total, the external account id and the highest
        // transaction stay null. The recommendation fields call toSafeString only inside let, so a
        // null value stays null. The periodicity passes through toSafeDouble before
        // RegularityEnum.getClosestRegularity chooses the regularity.
        return RegularExpense(
            averageAmount = avg_amount?.toAmount() ?: Amount.defaultAmount(),
            regularity = RegularityEnum.getClosestRegularity(avg_periodicity.toSafeDouble()),
            category = category?.toCategory() ?: Category(),
            forecastAmount = forecast_amount?.toAmount() ?: Amount.defaultAmount(),
            forecastAmountDate = forecast_amount_date.toSafeString(),
            id = id.toSafeString(),
            label = label.toSafeString(),
            potentialAnnualSavings = potential_annual_savings?.toAmount(),
            recommendationId = recommendation_id?.let { it.toSafeString() },
            recommendationSwitchType = recommendation_switch_type?.let { it.toSafeString() },
            sixMonthTotal = six_month_total?.toAmount(),
            externalAccountId = external_account_id,
            highestTransaction = highest_transaction?.toRegularExpenseTransaction(),
        )
    }
}
