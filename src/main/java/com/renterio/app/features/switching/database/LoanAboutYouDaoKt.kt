/*
 * A compile-time viewId placed into the LoanAboutYouDao query text; it must stay const.
 */
@file:JvmName("LoanAboutYouDaoKt")

package com.renterio.app.features.switching.database

const val LOAN_ABOUT_YOU_VIEW_ID = "1"
