@file:JvmName("InterestTermsDaoKt")

package com.renterio.app.features.savings.database

/**
 * Table name of the interest terms entity
 */

const val INTEREST_TERMS_TABLE_NAME = "interest_terms"
