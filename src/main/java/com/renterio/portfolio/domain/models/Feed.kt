/*
 * Bundles one feed entry's identifiers, type, flavor, optional hidden time and display data.
 */
package com.renterio.portfolio.domain.models

data class Feed(
    val id: String,
    val hiddenAt: String?,
    val itemType: FeedType,
    val productFlavor: FeedProductFlavor,
    val feedId: String,
    val displayData: FeedDisplayData
)
