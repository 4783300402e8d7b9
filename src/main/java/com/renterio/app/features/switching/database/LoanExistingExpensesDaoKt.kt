/*
 * A compile-time viewId placed into the LoanExistingExpensesDao query text; it must stay const.
 */
@file:JvmName("LoanExistingExpensesDaoKt")

package com.renterio.app.features.switching.database

const val LOAN_EXISTING_EXPENSES_VIEW_ID = "1"
