/*
 * An Int viewId placed into the LoanRequestDetailsDao SQL at compile time.
 */
@file:JvmName("LoanRequestDetailsDaoKt")

package com.renterio.app.features.switching.database.loan

const val LOAN_REQUEST_DETAILS_ID = 1
