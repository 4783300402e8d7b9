package com.renterio.app.features.switching.view.viewmodels

/**
 * A bank length is years plus months. Months stop at 11 because 12 makes a full year.
 */
const val BANK_LENGTH_YEAR_MAX = 69
const val BANK_LENGTH_MONTH_MAX = 11
