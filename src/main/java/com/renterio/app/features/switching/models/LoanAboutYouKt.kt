/*
 * Constants LoanAboutYou uses to decide whether a previous address is needed.
 */
package com.renterio.app.features.switching.models

const val NO_ADDRESS_PERIOD_SET = -1

const val MINIMUM_MONTHS_AT_CURRENT_ADDRESS = 3 * 12
