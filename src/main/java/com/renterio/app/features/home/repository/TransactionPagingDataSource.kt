/*
 * Fetches transactions page by page from GetExternalTransactionsUseCase for the Paging library and
 * puts a month header before each new month. The companion builds a LivePagedListBuilder around
 * one instance of the class. loadInitial reads from offset 0 and loadAfter turns its key into an
 * offset. Every page goes through getListWithHeaders, and its lastHeader state persists between
 * calls, so which headers appear depends on the order pages load.
 */
package com.renterio.app.features.home.repository

import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.renterio.app.features.home.model.Transaction
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.app.features.home.model.TransactionHeader
import com.renterio.app.features.home.usecase.GetExternalTransactionsUseCase
import com.renterio.core.Failure

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionPagingDataSource(
    private val viewModelScope: CoroutineScope,
    private val externalAccountIds: String? = null,
    private val emptyResponse: () -> Unit
) : PageKeyedDataSource<Int, TransactionBase>(), KoinComponent {
    /**
     * Injected through Koin, which is possible because the class implements KoinComponent.
     */
    private val getExternalTransactionsUseCase: GetExternalTransactionsUseCase by inject()
    /**
     * Holds the last header emitted by any page, so a month split across two pages gets only one
     * header.
     */
    private var lastHeader: TransactionHeader? = null

    companion object {
        fun initializedPagedListBuilder(
            viewModelScope: CoroutineScope,
            externalAccountIds: String? = null,
            emptyResponse: () -> Unit
        ): LivePagedListBuilder<Int, TransactionBase> {
            // Both sizes are 10 and placeholders are off, so the list grows only by items that
            // have actually loaded.
            val config: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setEnablePlaceholders(false)
                .build()
            return getLivePagedList(
                TransactionPagingDataSource(
                    viewModelScope,
                    externalAccountIds,
                    emptyResponse
                ),
                config
            )
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransactionBase>
    ) {
        // The first page starts at offset 0 and passes 2 as the next key. An empty first page
        // calls emptyResponse instead of the callback. A failure delivers an empty list with no
        // keys.
        load(
            params.requestedLoadSize, 0,
            { list ->
                if (list.isEmpty())
                    emptyResponse()
                else
                    callback.onResult(list, null, 2)
            },
            { callback.onResult(emptyList(), null, null) })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionBase>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionBase>
    ) {
        // Key k maps to offset (k-1)*requestedLoadSize. With 10 per page, key 2 reads from 10 and
        // key 3 from 20. On failure, null is passed as the next key, so no further pages are
        // requested.
        load(
            params.requestedLoadSize, (params.key - 1) * params.requestedLoadSize,
            { list ->
                callback.onResult(
                    list,
                    params.key + 1
                )
            },
            { callback.onResult(emptyList(), null) })
    }

    /**
     * groupBy keeps months in order of first appearance. Each group gets a header unless that
     * header equals lastHeader.
     */
    internal fun getListWithHeaders(transactions: List<Transaction>): List<TransactionBase> {
        val dubList = mutableListOf<TransactionBase>()
        val sortedMap = transactions.groupBy { it.monthlyFormatted }
        sortedMap.forEach { month ->
            val header = TransactionHeader(month.key)
            if (header != lastHeader) {
                dubList.add(TransactionHeader(month.key))
                lastHeader = header
            }
            month.value.forEach { transaction ->
                dubList.add(transaction)
            }
        }
        return dubList
    }

    private fun load(
        limit: Int,
        offset: Int,
        onSuccess: (List<TransactionBase>) -> Unit,
        onFailure: (Failure) -> Unit
    ) {
        // The result arrives asynchronously in viewModelScope. either sends failures to onFailure
        // and the header-enriched list to onSuccess.
        getExternalTransactionsUseCase.invoke(
            GetExternalTransactionsUseCase.Params(limit, offset, externalAccountIds),
            viewModelScope, onResult = {
                it.either({ failure -> onFailure(failure) }, { response ->
                    onSuccess(getListWithHeaders(response.transactions))
                })
            })
    }
}
