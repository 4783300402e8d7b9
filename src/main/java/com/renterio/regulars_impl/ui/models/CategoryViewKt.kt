/*
 * Holds the lowercase values that CategoryView stores for each category. These values are
 * compared, ignoring case, with a domain Category's categoryValue, and words within a value are
 * joined by underscores.
 */
@file:JvmName("CategoryViewKt")

package com.renterio.regulars_impl.ui.models

const val SAVINGS_LABEL = "savings"

const val BILLS_LABEL = "bills"

const val TRANSPORT_LABEL = "transport"

const val EATING_OUT_LABEL = "eating_out"

const val ENTERTAINMENT_LABEL = "entertainment"

const val GROCERIES_LABEL = "groceries"

const val SHOPPING_LABEL = "shopping"

const val FEES_LABEL = "fees"

const val CASH_WITHDRAWAL_LABEL = "cash_withdrawal"

const val HOUSING_LABEL = "housing"

const val GIFTS_AND_DONATIONS_LABEL = "gifts_and_donations"

const val PERSONAL_CARE_LABEL = "personal_care"

const val INSURANCE_LABEL = "insurance"

const val OTHER_LABEL = "other"
