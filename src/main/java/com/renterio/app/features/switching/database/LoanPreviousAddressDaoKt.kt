/*
 * A compile-time viewId placed into the LoanPreviousAddressDao query text; it must stay const.
 */
@file:JvmName("LoanPreviousAddressDaoKt")

package com.renterio.app.features.switching.database

const val LOAN_PREVIOUS_ADDRESS_VIEW_ID = "1"
