/*
 * Holds everything the collection screen draws: the title, the loading and error flags, and the
 * loaded assets. By default there is no error and no assets.
 */
package com.renterio.discover.ui.collection

import com.renterio.investments_api.models.InvestmentAsset

data class CompleteCollectionState(
    val collectionName: String,
    val isLoading: Boolean,
    val hasError: Boolean = false,
    val items: List<InvestmentAsset> = emptyList()
) {
    /**
     * Prints all four fields under the shorter name State.
     */
    override fun toString(): String =
        "State(collectionName=$collectionName, isLoading=$isLoading, hasError=$hasError, items=$items)"
}
