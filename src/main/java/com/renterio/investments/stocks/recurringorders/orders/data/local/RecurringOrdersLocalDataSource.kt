/*
 * Exposes recurring-order storage as suspend calls that run each RecurringOrdersDao operation
 * inside safeSuspendDatabaseCall and return the outcome as an Either with Failure on the left.
 * Reads yield lists of SolsaTia, while writes and deletes yield Unit, and the class keeps no state
 * beyond the DAO.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.renterio.rest.utils.safeSuspendDatabaseCall

class RecurringOrdersLocalDataSource(private val recurringOrdersDao: RecurringOrdersDao) {

  suspend fun getAllRecurringOrders(): Either<Failure, List<SolsaTia>> {
    return safeSuspendDatabaseCall {
      recurringOrdersDao.getAllRecurringOrders()
    }
  }

  suspend fun getRecurringOrdersBySymbol(symbol: String): Either<Failure, List<SolsaTia>> {
    return safeSuspendDatabaseCall {
      recurringOrdersDao.getRecurringOrdersForSymbol(symbol)
    }
  }

  suspend fun storeRecurringOrdersForSymbol(
    symbol: String,
    orders: List<SolsaTia>
  ): Either<Failure, Unit> {
    return safeSuspendDatabaseCall {
      recurringOrdersDao.storeRecurringOrdersForSymbol(
        symbol = symbol,
        orders = orders
      )
    }
  }

  suspend fun storeRecurringOrders(
    orders: List<SolsaTia>
  ): Either<Failure, Either<Failure, Unit>> {
    return safeSuspendDatabaseCall {
      safeSuspendDatabaseCall {
        // Splits the batch into groups by symbol so each symbol gets one DAO store call; for
        // orders on A, B, A the loop calls it twice, A with two orders and B with one, while an
        // empty list makes no call at all.
        val ordersBySymbol = orders.groupBy { it.symbol }

        ordersBySymbol.forEach { (symbol, orders) ->
          recurringOrdersDao.storeRecurringOrdersForSymbol(symbol = symbol, orders = orders)
        }
      }
    }
  }

  suspend fun deleteRecurringOrdersForId(orderId: String): Either<Failure, Unit> {
    return safeSuspendDatabaseCall {
      recurringOrdersDao.deleteSolsaTia(orderId = orderId)
    }
  }

  suspend fun clearAll(): Either<Failure, Unit> {
    return safeSuspendDatabaseCall {
      recurringOrdersDao.deleteAllRecurringOrders()
    }
  }
}
