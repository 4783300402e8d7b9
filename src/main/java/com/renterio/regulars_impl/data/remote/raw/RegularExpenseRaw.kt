/*
 * Network JSON shape for a regular expense, with snake_case keys and every field nullable, plus a
 * conversion to the domain RegularExpense.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.regulars.domain.models.Category
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularExpenseRaw(
  val avg_amount: AmountRaw? = null,
  val avg_periodicity: Double? = null,
  val category: CategoryRaw? = null,
  val forecast_amount: AmountRaw? = null,
  val forecast_amount_date: String? = null,
  val id: String? = null,
  val label: String? = null,
  val potential_annual_savings: AmountRaw? = null,
  val recommendation_id: String? = null,
  val recommendation_switch_type: String? = null,
  val six_month_total: AmountRaw? = null,
  val external_account_id: String? = null,
  val highest_transaction: RegularExpenseTransactionRaw? = null,
) {
  /**
   * Required domain fields get fallbacks: missing amounts become Amount.defaultAmount(), missing
   * strings become empty, and a missing periodicity counts as 0.0 before the closest regularity is
   * picked. Category gets emoji, name and label in that order, or Category() when absent.
   * potentialAnnualSavings, sixMonthTotal, externalAccountId and highestTransaction stay null when
   * missing.
   */
  fun toRegularExpense(): RegularExpense {
    return RegularExpense(
      averageAmount = avg_amount?.toAmount() ?: Amount.defaultAmount(),
      regularity = RegularityEnum.getClosestRegularity(avg_periodicity ?: 0.0),
      category = category?.let { Category(it.emoji ?: "", it.name ?: "", it.label ?: "") } ?: Category(),
      forecastAmount = forecast_amount?.toAmount() ?: Amount.defaultAmount(),
      forecastAmountDate = forecast_amount_date ?: "",
      id = id ?: "",
      label = label ?: "",
      potentialAnnualSavings = potential_annual_savings?.toAmount(),
      recommendationId = recommendation_id ?: "",
      recommendationSwitchType = recommendation_switch_type ?: "",
      sixMonthTotal = six_month_total?.toAmount(),
      externalAccountId = external_account_id,
      highestTransaction = highest_transaction?.toRegularExpenseTransaction()
    )
  }

  companion object
}
