package com.renterio.pockets.ui.details.moreInfo

/**
 * Event that opens statements for the given id; the click listener passes the pocket id.
 */
data class PocketStatements(val accountId: String) : MoreInfoMarker

/**
 * Event that opens the money market fund's details, the action row of a money market fund pocket.
 */
object MmfFundDetails : MoreInfoMarker
