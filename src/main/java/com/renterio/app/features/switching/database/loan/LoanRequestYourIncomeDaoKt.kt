/*
 * An Int viewId placed into the LoanRequestYourIncomeDao SQL at compile time.
 */
@file:JvmName("LoanRequestYourIncomeDaoKt")

package com.renterio.app.features.switching.database.loan

const val LOAN_REQUEST_YOUR_INCOME_ID = 1
