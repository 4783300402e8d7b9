/*
 * Models one transaction as a TransactionBase keyed by its id, carrying its description, type,
 * amount, status, date and display logo or optional emoji.
 */
package com.renterio.app.features.home.model

import com.renterio.banks.domain.models.TransactionBase
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.toMonthYearFormat
import com.renterio.utilities.Amount

data class Transaction(
  val description: String,
  val type: TransactionType,
  val amount: Amount,
  val id: String,
  val status: String,
  val date: String,
  val logo: String,
  val emoji: String?
) : TransactionBase(id) {
  /**
   * Recomputed on every read from date, which is parsed as ISO8601_SIMPLE and passed a single
   * space as the final argument.
   */
  val monthlyFormatted get() = toMonthYearFormat(date, DateFormat.ISO8601_SIMPLE, " ")
}
