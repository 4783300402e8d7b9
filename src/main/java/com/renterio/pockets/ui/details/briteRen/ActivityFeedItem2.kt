package com.renterio.pockets.ui.details.briteRen

/**
 * Success outcome carrying a deeplink string; equal deeplinks make equal instances.
 */
data class ActivityFeedItem(val deeplink: String) : OnSuccessHandler
