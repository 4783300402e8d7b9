/*
 * Declares suspend operations for reading, inserting and deleting stored SolsaTia orders, keyed by
 * symbol or orderId, plus a default method that replaces one symbol's orders.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local

import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia

interface RecurringOrdersDao {
    suspend fun getRecurringOrdersForSymbol(symbol: String): List<SolsaTia>

    suspend fun getAllRecurringOrders(): List<SolsaTia>

    suspend fun insertRecurringOrders(orders: List<SolsaTia>)

    suspend fun deleteRecurringOrdersForSymbol(symbol: String)

    suspend fun deleteSolsaTia(orderId: String)

    suspend fun deleteAllRecurringOrders()

    // Replaces the stored orders of a symbol with the given ones
    suspend fun storeRecurringOrdersForSymbol(
        symbol: String,
        orders: List<SolsaTia>,
    ) {
        // Deleting first drops orders left out of the new list, so an empty list just clears that
        // symbol.
        deleteRecurringOrdersForSymbol(symbol)
        insertRecurringOrders(orders)
    }
}
