package com.renterio.app.features.switching.view.viewmodels

/**
 * A loan term is years plus months. Months stop at 11 because 12 makes a full year.
 */
const val LOAN_TERM_YEAR_MAX = 69
const val LOAN_TERM_MONTH_MAX = 11
