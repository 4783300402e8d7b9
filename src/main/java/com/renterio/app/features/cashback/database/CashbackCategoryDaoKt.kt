/*
 * Holds the categories table name that the category DAO's query strings interpolate.
 */
@file:JvmName("CashbackCategoryDaoKt")

package com.renterio.app.features.cashback.database

const val CASHBACK_CATEGORIES_TABLE_NAME = "cashbackCategories"
