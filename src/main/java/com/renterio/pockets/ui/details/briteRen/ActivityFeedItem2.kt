package com.renterio.pockets.ui.details.briteRen

/**
 * Screen the ISA page opens, carrying a deeplink string; equal deeplinks make equal instances.
 */
data class ActivityFeedItem(val deeplink: String) : BriteRenScreen
