/*
 * Header data for one day's transactions: its formatted label, total amount and the status that
 * sets its colours.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

data class BudgetControlTransactionsHeader(val formattedDay: String,
                                           val dayTotalAmount: Amount,
                                           val budgetControlTrackerDayStatus: BudgetControlTrackerDayStatus)
