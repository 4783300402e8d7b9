/*
 * Enumerates five kinds of content item, with no data or behavior attached.
 */
package com.renterio.investments.discover.ui.collections.content

internal enum class DiscoverContent {
    STANDARD_COLLECTION,
    CARD_COLLECTION,
    VERTICAL_COLLECTION,
    EDUCATIONAL_VIDEO,
    SEE_ALL_BUTTON,
}
