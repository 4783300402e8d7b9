/*
 * Implements the order repository by passing every call to RecurringOrdersApi and turning raw
 * responses into domain types. Paged reads go through a Pager whose sources come from a factory.
 * Single-order calls are suspend functions that return Either, and each conversion happens inside
 * map on the API result.
 */
package com.renterio.recurring_deposits_impl.data

import androidx.paging.Pager
import androidx.paging.PagingData

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.recurring_deposits.domain.models.SolsaTia
import com.renterio.recurring_deposits.domain.models.SolsaTiaCreationData
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApi
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersPagingSource

import kotlinx.coroutines.flow.Flow

import app.evletix.mapping.toSolsaTia
import app.evletix.mapping.toSolsaTiaCreateDataRaw

import app.evletix.data.SolsaTiaRepository

internal class RecurringOrdersRepositoryImpl(
    private val recurringOrdersApi: RecurringOrdersApi,
) : SolsaTiaRepository {

    override fun observeOrders(): Flow<PagingData<RecurringOrdersFeed>> {
        // Paging starts from a page key holding an empty map. The factory builds a new source on
        // each call, because Paging 3 needs a fresh source after invalidation.
        return Pager(
            config = RecurringOrdersPagingSource.defaultPagingConfig,
            initialKey = RecurringOrdersPagingSource.PageKey(emptyMap()),
            pagingSourceFactory = { RecurringOrdersPagingSource(recurringOrdersApi) }
        ).flow
    }

    override suspend fun getOrder(orderId: String): Either<Failure, SolsaTia?> {
        // Only the first entry of data is converted, so an empty list yields null rather than a
        // failure.
        return recurringOrdersApi.getSolsaTia(orderId).map { raw ->
            raw.data.firstOrNull()?.toSolsaTia()
        }
    }

    override suspend fun cancelOrder(orderId: String): Either<Failure, Unit> {
        return recurringOrdersApi.deleteSolsaTia(orderId)
    }

    override suspend fun createOrder(
        orderId: String,
        marketOrderData: SolsaTiaCreationData,
    ): Either<Failure, SolsaTia> {
        // Create and update use the same conversion, to the raw request body and back again.
        return recurringOrdersApi.createSolsaTia(orderId, marketOrderData.toSolsaTiaCreateDataRaw()).map { raw ->
            raw.toSolsaTia()
        }
    }

    override suspend fun updateOrder(
        orderId: String,
        marketOrderData: SolsaTiaCreationData,
    ): Either<Failure, SolsaTia> {
        return recurringOrdersApi.updateSolsaTia(orderId, marketOrderData.toSolsaTiaCreateDataRaw()).map { raw ->
            raw.toSolsaTia()
        }
    }
}
