/*
 * An Int viewId placed into the LoanRequestAboutYouDao SQL, where it appears as 1.
 */
@file:JvmName("LoanRequestAboutYouDaoKt")

package com.renterio.app.features.switching.database.loan

const val LOAN_REQUEST_ABOUT_YOU_ID = 1
