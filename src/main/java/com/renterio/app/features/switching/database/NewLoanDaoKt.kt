/*
 * A compile-time viewId placed into the NewLoanDao query text; it must stay const.
 */
@file:JvmName("NewLoanDaoKt")

package com.renterio.app.features.switching.database

const val NEW_LOAN_VIEW_ID = "1"
