/*
 * Defines the table name used by the portfolio entity's Room annotation.
 */
@file:JvmName("InvestmentPortfolioKt")

package com.renterio.dorvavio.common.domain.models

const val INVESTMENT_PORTFOLIO_TABLE_NAME = "investment_portfolio"
