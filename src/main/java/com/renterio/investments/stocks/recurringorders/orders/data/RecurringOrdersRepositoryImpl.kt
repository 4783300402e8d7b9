/*
 * Serves recurring orders as flows that first emit the locally stored copy and then, after a
 * network fetch, either the fresh list or a failure. Remote results are stored locally before they
 * are emitted, and a per-symbol state in the cache holds a last refresh time and a dirty flag.
 * Cancelling an order and markSymbolDirty set that flag, and the per-symbol fetch hands this state
 * to the refresh policy to decide whether to call the network.
 */
package com.renterio.investments.stocks.recurringorders.orders.data

import Tk.SolsaTiaApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrThrow
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersLocalDataSource
import com.renterio.investments.stocks.recurringorders.orders.data.local.SymbolStateCache
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.renterio.rest.repository.RefreshPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RecurringOrdersRepository

class RecurringOrdersRepositoryImpl(
    private val api: SolsaTiaApi,
    private val localDataSource: RecurringOrdersLocalDataSource,
    private val cachePolicies: SymbolStateCache,
) : RecurringOrdersRepository {

    override suspend fun clearAll(): Either<Failure, Unit> = localDataSource.clearAll()

    override fun getAllRecurringOrders(): Flow<Either<Failure, List<SolsaTia>>> = flow {
        // A failed local read emits nothing here, so the flow may emit only the network result.
        // Otherwise it emits up to two values: the cached list, then the remote one.
        localDataSource.getAllRecurringOrders().onSuccessSuspended { local ->
            emit(Either.Right(local))
        }

        api.getRecurringOrders()
            .map { it.toRecurringOrders() }
            .onSuccessSuspended { activeOrders ->
                localDataSource.storeRecurringOrders(activeOrders)
                    .onSuccessSuspended {
                        val now = System.currentTimeMillis()
                        // A full refresh stamps every symbol already tracked in states with the
                        // same time. Symbols without a state entry are left unchanged.
                        cachePolicies.states
                            .keys
                            .forEach { symbol ->
                                cachePolicies
                                    .stateFor(symbol)
                                    .lastRefreshTime = now
                            }

                        // The fresh list is emitted only after it was stored. A store failure
                        // emits a Left even though the network call succeeded.
                        emit(Either.Right(activeOrders))
                    }
                    .onFailureSuspended { emit(Either.Left(it)) }
            }
            .onFailureSuspended { emit(Either.Left(it)) }
    }

    override suspend fun cancelSolsaTia(orderId: String, symbol: String): Either<Failure, Unit> {
        return api.deleteSolsaTia(orderId)
            .onSuccessSuspended {
                // The local copy and the symbol's state change only after the server deletion
                // succeeds.
                localDataSource.deleteRecurringOrdersForId(orderId)
                    .onRight {
                        // The symbol is flagged only if the local delete succeeded.
                        cachePolicies.stateFor(symbol).isDirty = true
                    }
            }
    }

    override fun markSymbolDirty(symbol: String) {
        cachePolicies.stateFor(symbol).isDirty = true
    }

    override fun getSolsaTiaById(orderId: String): Flow<SolsaTia> = flow {
        // This flow emits a bare order rather than an Either, so a failed fetch is passed to
        // getOrThrow instead of being emitted as a Left.
        val order = api.getSolsaTia(orderId)
            .map { it.toSolsaTia() }
            .getOrThrow()
        emit(order)
    }

    override fun getRecurringOrders(symbol: String): Flow<Either<Failure, List<SolsaTia>>> = flow {
        localDataSource.getRecurringOrdersBySymbol(symbol).onSuccessSuspended { local ->
            emit(Either.Right(local))
        }

        val policy = cachePolicies.stateFor(symbol)

        // The cached orders for this symbol are still fresh, so the network call is skipped.
        if (!RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(policy)) return@flow

        api.getRecurringOrdersBySymbol(symbol)
            .map { it.toRecurringOrders() }
            .onSuccessSuspended { activeOrders ->
                localDataSource.storeRecurringOrdersForSymbol(symbol, activeOrders)
                    .onSuccessSuspended {
                        // The timestamp is read after the store succeeds.
                        cachePolicies
                            .stateFor(symbol)
                            .lastRefreshTime = System.currentTimeMillis()

                        emit(Either.Right(activeOrders))
                    }
                    .onFailureSuspended { emit(Either.Left(it)) }
            }
            .onFailureSuspended { emit(Either.Left(it)) }
    }
}
