/*
 * Builds the header data for a combo saver from a Transaction. The date is formatted to day name,
 * day and month, with String.blank() passed to the formatter. The rule count is the number of
 * saver runs as text, "0" when there are none.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.Transaction
import com.renterio.ui.utils.isoTimesStampToDayNameDayMonthFormat
import com.renterio.utilities.Amount
import com.renterio.utilities.blank

data class ComboSaverTitleView(
  private val transactionId: String,
  val comboSaverAmount: Amount,
  val date: String,
  val numberOfRules: String
) {
  companion object {
    fun createComboSaverTitleView(transaction: Transaction): ComboSaverTitleView {
      return ComboSaverTitleView(
          transactionId = transaction.params.id,
        comboSaverAmount = transaction.amount,
        date = isoTimesStampToDayNameDayMonthFormat(transaction.createdAt, String.blank()),
        numberOfRules = (transaction.params.saverRuns?.size ?: 0).toString()
      )
    }

  }
}
