/*
 * A compile-time viewId placed into the LoanYourPreferencesDao query text; it must stay const.
 */
@file:JvmName("LoanYourPreferencesDaoKt")

package com.renterio.app.features.switching.database

const val LOAN_YOUR_PREFERENCES_VIEW_ID = "1"
