/*
 * Decorates an upstream paging flow. Each collect starts a fresh upstream collection through a
 * GetCryptoActivityUseCaseMappedCollector, so every emitted PagingData gains a footer chosen by
 * footerTag.
 */
package com.renterio.crypto.domain.usecases

import androidx.paging.PagingData
import com.renterio.crypto.domain.models.CryptoActivityItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCryptoActivityUseCaseMappedFlow(
    private val upstream: Flow<PagingData<CryptoActivityItemType>>,
    private val footerTag: String?,
): Flow<PagingData<CryptoActivityItemType>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CryptoActivityItemType>>) {
        upstream.collect(GetCryptoActivityUseCaseMappedCollector(collector, footerTag))
    }
}
