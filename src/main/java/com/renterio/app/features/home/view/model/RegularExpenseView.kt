/*
 * Wraps a HomeRegular for display, turning its id and emoji into strings and keeping its forecast
 * amount and date. Whether a recommendation id is present decides the circle colour, and the raw
 * date is formatted only when asked.
 */
package com.renterio.app.features.home.view.model

import android.content.Context
import com.renterio.app.R
import com.renterio.app.features.home.model.HomeRegular
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.parseFormatToDayMonthShort
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

data class RegularExpenseView(
  val id: String,
  val title: String,
  val amount: Amount,
  val date: String,
  val emoji: String,
  val recommendationId: String?
) {
  /**
   * Any non-null id counts as a recommendation.
   */
  fun hasRecommendation(): Boolean = recommendationId != null

  fun getOuterCircleColor(context: Context): Int {
    // The theme attribute is resolved at call time, so the colour follows the given context's
    // theme.
    return context.getThemedColor(
      if (hasRecommendation()) {
        R.attr.textDangerColour
      } else {
        R.attr.colorPrimary
      }
    )
  }

  fun getShortDate(): CharSequence {
    // Expects date in ISO8601_SIMPLE form, since it is copied unchanged from forecastAmountDate.
    return date.parseFormatToDayMonthShort(DateFormat.ISO8601_SIMPLE)
  }

  companion object {
    fun fromRegularExpense(regularExpense: HomeRegular) = RegularExpenseView(
      id = regularExpense.id.toSafeString(),
      title = regularExpense.label,
      amount = regularExpense.forecastAmount,
      date = regularExpense.forecastAmountDate,
      emoji = regularExpense.emoji.toSafeString(),
      recommendationId = regularExpense.recommendationId
    )
  }
}
