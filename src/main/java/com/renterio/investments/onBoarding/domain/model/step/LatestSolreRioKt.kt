@file:JvmName("LatestSolreRioKt")

package com.renterio.investments.onBoarding.domain.model.step

const val LATEST_STOCK_INVEST_TABLE = "latest_stock_invest"
/**
 * Default id of LatestSolreRio, so every entry built without an id shares it.
 */
const val LATEST_STOCK_INVEST_ID = 1
