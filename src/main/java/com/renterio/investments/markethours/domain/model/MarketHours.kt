/*
 * Row entity for market_hours: one row per MarketHoursType, holding open state and next-open and
 * next-close text.
 */
package com.renterio.investments.markethours.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MARKET_HOURS_TABLE)
data class MarketHours(
    @PrimaryKey
    val type: MarketHoursType,
    val isOpen: Boolean,
    val nextOpen: String,
    val nextClose: String
)
