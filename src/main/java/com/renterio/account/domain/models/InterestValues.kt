package com.renterio.account.domain.models

// Provider identifiers
const val PROVIDER_INVESTEC = "investec"

// Notice period values
const val NOTICE_PERIOD_32D = "32"
/**
 * Notice periods are kept as strings; the Int day counts below hold the same numbers.
 */
const val NOTICE_PERIOD_95D = "95"

// Rate constants
const val RATE_NO_INTEREST = 0.0

// Account limits
const val MAX_INTEREST_ACCOUNTS_PER_TYPE = 1

// Day counts
const val ZERO_DAYS = 0

const val ONE_DAY = 1

const val NINETY_FIVE_DAYS = 95

const val THIRTY_TWO_DAYS = 32
