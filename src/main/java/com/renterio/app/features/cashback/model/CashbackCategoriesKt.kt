/*
 * Defines the constant that CashbackCategories uses as its default id.
 */
@file:JvmName("CashbackCategoriesKt")

package com.renterio.app.features.cashback.model

const val CASHBACK_CATEGORIES_ID = 1
