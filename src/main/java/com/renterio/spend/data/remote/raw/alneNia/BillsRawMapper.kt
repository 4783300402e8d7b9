/*
 * Maps the bill tracker's raw response to domain models by matching raw strings against the raw
 * enums' serverValue, and fills missing fields with empty defaults rather than failing.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.spend.domain.models.BillTile
import com.renterio.spend.domain.models.BillTileLabel
import com.renterio.spend.domain.models.Bills
import com.renterio.spend.domain.models.BillsOverview
import com.renterio.spend.domain.models.RegularTile
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw

/**
 * The bill tracker response as the domain reads it (AlneNiaRepositoryImpl.getBills). Unknown
 * status and month strings fall back to the raw enums' UNKNOWN entries; only regular tiles are
 * known to the domain, tiles of any other type are dropped.
 */
fun BillsRaw.toBills(): Bills = Bills(
    status = BillsStatusRaw.values().firstOrNull { it.serverValue == status }?.toBillsStatus()
        ?: BillsStatusRaw.UNKNOWN.toBillsStatus(),
    overview = (overview ?: BillsOverviewRaw()).toBillsOverview(),
    filters = filters ?: emptyList(),
    tiles = tiles.orEmpty().mapNotNull { it.toBillTile() },
    month = (MonthsRaw.values().firstOrNull { it.serverValue == current_month } ?: MonthsRaw.UNKNOWN).toMonths(),
)

/**
 * toBills calls this on a default BillsOverviewRaw when the response has no overview, so any
 * amount here may be null and falls back through toAmountOrEmpty.
 */
fun BillsOverviewRaw.toBillsOverview(): BillsOverview = BillsOverview(
    upcoming = upcoming.toAmountOrEmpty(),
    totals = totals.toAmountOrEmpty(),
    potentialSavings = potential_savings.toAmountOrEmpty(),
    paid = paid.toAmountOrEmpty(),
)

/**
 * The type string is looked up against BillTileTypeRaw.serverValue, and a type with no match is
 * treated as UNKNOWN.
 */
fun BillTileRaw.toBillTile(): BillTile? =
    when (BillTileTypeRaw.values().firstOrNull { it.serverValue == type } ?: BillTileTypeRaw.UNKNOWN) {
        // Every text field defaults to an empty string, and the pill becomes a label only when
        // present, with its own fields also defaulting to empty.
        BillTileTypeRaw.REGULAR -> RegularTile(
            label = pill?.let { BillTileLabel(it.label.orEmpty(), it.color.orEmpty(), it.text_color.orEmpty()) },
            resourceUrl = resource_url.orEmpty(),
            merchant = merchant.orEmpty(),
            color = color.orEmpty(),
            textColor = text_color.orEmpty(),
            emoji = emoji.orEmpty(),
            amount = amount.toAmountOrEmpty(),
            dayOfMonth = day_of_month.orEmpty(),
            frequency = frequency.orEmpty(),
        )
        BillTileTypeRaw.UNKNOWN -> null
    }

/**
 * An empty amount string is treated like a missing value, so toAmount is only reached with a
 * non-empty amount.
 */
private fun AmountRaw?.toAmountOrEmpty(): Amount =
    if (this == null || amount.isEmpty()) Amount() else toAmount()
