package com.renterio.investments.markethours.data

import com.renterio.investments.markethours.data.entity.MarketHoursRaw
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType

/**
 * The API answers one asset type per call, so the type the hours were asked for is stored with
 * them.
 */
fun MarketHoursRaw.toMarketHours(type: MarketHoursType): MarketHours =
    MarketHours(
        type = type,
        isOpen = isOpen,
        nextOpen = nextOpen,
        nextClose = nextClose,
    )
