/*
 * Keeps the locally stored price alerts in step with the server. fetchRemote loads the active
 * alerts from the API and maps them to domain models, and processResult writes a list into the
 * local datasource. The timestamp storage goes to the base class.
 */
package com.renterio.investments.pricealerts.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.pricealerts.data.entity.mapToModel
import com.renterio.investments.pricealerts.data.local.PriceAlertsLocalDatasource
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import investments.pricealerts.api.PriceAlertsApi
import app.cache.WatchlistLocalStore

class PriceAlertsSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: PriceAlertsApi,
    private val localDataSource: PriceAlertsLocalDatasource,
) : RemoteDataSynchronizer<List<PriceAlert>>(syncTimestampStorage) {

    /**
     * The key is the class's simple name plus a fixed suffix, for example
     * "PriceAlertsSynchronizer-price-alerts", so renaming the class changes the key.
     */
    override fun getSyncKey(): String = "${PriceAlertsSynchronizer::class.java.simpleName}-price-alerts"

    override suspend fun fetchRemote(): Either<Failure, List<PriceAlert>> {
        return remoteDataSource
            .getActivePriceAlerts()
            .map { it.mapToModel() }
    }

    override suspend fun processResult(result: List<PriceAlert>): Either<Failure, Unit> {
        return localDataSource.storePriceAlerts(result)
    }
}
