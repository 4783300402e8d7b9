/*
 * A compile-time viewId placed into the LoanYourIncomeDao query text; it must stay const.
 */
@file:JvmName("LoanYourIncomeDaoKt")

package com.renterio.app.features.switching.database

const val LOAN_YOUR_INCOME_VIEW_ID = "1"
