/*
 * Names the three filter choices a search can apply.
 */
package com.renterio.discover.domain.models

enum class SearchFilterType {
    ALL,
    FUND,
    STOCK
}
