/*
 * Holds the investment assets listed in a complete collection.
 */
package com.renterio.discover.domain.models

import com.renterio.investments_api.models.InvestmentAsset

data class CompleteCollection(
    val items: List<InvestmentAsset>
)
