/*
 * Marks a search result row as a header or an instrument.
 */
package com.renterio.discover.domain.models

enum class SearchResultType {
    HEADER,
    INSTRUMENT
}
