/*
 * Hands out one CacheEntry per string on demand, created with default settings on first request;
 * each getter keeps its own map, so the two never share entries.
 */
package com.renterio.dorvavio.stocks.data.local

class FreshnessTracker {
    private val entriesBySymbol = mutableMapOf<String, CacheEntry>()
    private val entriesByKey = mutableMapOf<String, CacheEntry>()

    fun getEntryByKey(symbol: String): CacheEntry {
        return entriesBySymbol.getOrPut(symbol) { CacheEntry() }
    }

    fun getEntryBySymbol(symbol: String): CacheEntry {
        return entriesByKey.getOrPut(symbol) { CacheEntry() }
    }
}
