package com.renterio.portfolio.domain.models

/**
 * Internal, so this table name is visible only within this module.
 */
internal const val PORTFOLIO_PERFORMANCE_TABLE_NAME = "portfolio_performance"
