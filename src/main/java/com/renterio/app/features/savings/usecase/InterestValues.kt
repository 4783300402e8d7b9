/*
 * Internal constants shared in this package; RATE_NO_INTEREST, as the string "0.0", is the
 * fallback free rate when no free product is listed.
 */
package com.renterio.app.features.savings.usecase

internal const val PROVIDER_INVESTEC = "investec"
internal const val MAX_INTEREST_ACCOUNTS_PER_TYPE = 1
internal const val RATE_NO_INTEREST = 0.0
internal const val NOTICE_PERIOD_32D = "32"
internal const val NOTICE_PERIOD_95D = "95"
internal const val ZERO_DAYS = 0
internal const val ONE_DAY = 1
internal const val THIRTY_TWO_DAYS = 32
internal const val NINETY_FIVE_DAYS = 95
