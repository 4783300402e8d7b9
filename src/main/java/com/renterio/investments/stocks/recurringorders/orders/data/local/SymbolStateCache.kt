/*
 * Hands out one RefreshState per symbol, created with defaults on first request and reused
 * afterwards.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local

class SymbolStateCache {

  val states = mutableMapOf<String, RefreshState>()

  fun stateFor(symbol: String): RefreshState {
    return states.getOrPut(key = symbol) {
      RefreshState()
    }
  }
}
