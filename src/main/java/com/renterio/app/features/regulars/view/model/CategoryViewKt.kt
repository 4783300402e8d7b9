/*
 * Holds the lowercase keys that CategoryView pairs with its constants, and the JvmName makes Java
 * callers see them on CategoryViewKt.
 */
@file:JvmName("CategoryViewKt")

package com.renterio.app.features.regulars.view.model

const val BILLS_LABEL = "bills"

const val CASH_WITHDRAWAL_LABEL = "cash_withdrawal"

const val EATING_OUT_LABEL = "eating_out"

const val ENTERTAINMENT_LABEL = "entertainment"

const val FEES_LABEL = "fees"

const val GIFTS_AND_DONATIONS_LABEL = "gifts_and_donations"

const val GROCERIES_LABEL = "groceries"

const val HOUSING_LABEL = "housing"

const val INSURANCE_LABEL = "insurance"

/**
 * OTHER_LABEL backs the constant that fromCategory returns when nothing else matches.
 */
const val OTHER_LABEL = "other"

const val PERSONAL_CARE_LABEL = "personal_care"

const val SAVINGS_LABEL = "savings"

const val SHOPPING_LABEL = "shopping"

const val TRANSPORT_LABEL = "transport"
