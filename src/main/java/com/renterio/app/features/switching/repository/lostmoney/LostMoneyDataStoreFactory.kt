/*
 * Chooses where the lost-money screen is read from.
 */
package com.renterio.app.features.switching.repository.lostmoney

open class LostMoneyDataStoreFactory(
    private val lostMoneyDataCache: LostMoneyDataCache,
    private val lostMoneyRemoteData: LostMoneyRemoteData
) {
    /**
     * The cache is used only when rows exist and the caller passes true. hasStoredData() runs
     * first, so the database count happens even when the flag is false.
     */
    fun getDataStore(lostMoneyDataCached: Boolean): LostMoneyDataStore =
        if (hasStoredData() && lostMoneyDataCached) {
            lostMoneyDataCache
        } else {
            lostMoneyRemoteData
        }

    /**
     * Always returns the cache. Writes and deletes must go through this, because the remote source
     * throws on them.
     */
    fun getDataCache(): LostMoneyDataStore = lostMoneyDataCache

    private fun hasStoredData() = lostMoneyDataCache.hasDataStored()
}
