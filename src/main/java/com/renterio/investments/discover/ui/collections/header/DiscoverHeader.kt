/*
 * Enumerates two discover header kinds, SEARCH and FILTER, without properties.
 */
package com.renterio.investments.discover.ui.collections.header

enum class DiscoverHeader(
) {
    SEARCH,
    FILTER
}
