/*
 * Carries the filters on offer and the selected one, which defaults to ProductFilter.ALL.
 */
package com.renterio.investments_api.ui.models

import com.renterio.investments_api.domain.models.ProductFilter

data class DiscoverFilterInfo(
    val availableFilters: List<ProductFilter> = emptyList(),
    val selectedFilter: ProductFilter = ProductFilter.ALL,
)
