/*
 * Wraps a downstream collector so each PagingData it receives gets a footer item before being
 * forwarded. GetCryptoActivityUseCaseMappedFlow creates one per collection.
 */
package com.renterio.crypto.domain.usecases

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertFooterItem
import com.renterio.crypto.domain.models.CryptoActivityItemType
import kotlinx.coroutines.flow.FlowCollector

class GetCryptoActivityUseCaseMappedCollector<T>(
    private val upstream: FlowCollector<PagingData<CryptoActivityItemType>>,
    private val footerTag: String?
): FlowCollector<T> {
    /**
     * Each value arrives typed as T but must be PagingData of activity items. FULLY_COMPLETE adds
     * the footer only once paging has reached the end of the list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val pagingData = value as PagingData<CryptoActivityItemType>
        // Appends a footer item, centered when a footer tag is present
        upstream.emit(
            pagingData.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                item = CryptoActivityItemType.Footer.takeUnless { footerTag != null } ?: CryptoActivityItemType.FooterCentered
            )
        )
    }
}
