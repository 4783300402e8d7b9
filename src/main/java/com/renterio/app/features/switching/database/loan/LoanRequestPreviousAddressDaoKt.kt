/*
 * An Int viewId placed into the LoanRequestPreviousAddressDao SQL at compile time.
 */
@file:JvmName("LoanRequestPreviousAddressDaoKt")

package com.renterio.app.features.switching.database.loan

const val LOAN_REQUEST_PREVIOUS_ADDRESS_ID = 1
