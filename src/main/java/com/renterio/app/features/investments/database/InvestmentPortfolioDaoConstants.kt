/*
 * Fixed id of the one portfolio row the DAO reads.
 */
@file:JvmName("InvestmentPortfolioDaoKt")

package com.renterio.app.features.investments.database

const val INVESTMENT_PORTFOLIO_ID = "1"
