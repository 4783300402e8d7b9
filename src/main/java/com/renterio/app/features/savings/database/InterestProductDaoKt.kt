@file:JvmName("InterestProductDaoKt")

package com.renterio.app.features.savings.database

/**
 * Table name of the interest products entity
 */

const val INTEREST_TABLE_NAME = "interest_products"
