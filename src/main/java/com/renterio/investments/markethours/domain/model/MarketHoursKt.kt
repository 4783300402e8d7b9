/*
 * Names the market hours table for the entity; the SQL repeats the literal.
 */
@file:JvmName("MarketHoursKt")

package com.renterio.investments.markethours.domain.model

const val MARKET_HOURS_TABLE = "market_hours"
