/*
 * Creates and deletes price alerts through the remote API and serves the alert list from local
 * storage. Creating converts the domain amount and asset type into raw request objects, then runs
 * a sync through the synchronizer after the API succeeds, so the stored list picks up the new
 * alert. Deleting removes the local entry only after the remote delete succeeds. Reading observes
 * the local DAO and passes the same synchronizer to getLocalAndWithTimeBasedRefresh.
 */
package com.renterio.investments.pricealerts.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.pricealerts.data.entity.AssetRaw
import com.renterio.investments.pricealerts.data.entity.AssetTypeRaw
import com.renterio.investments.pricealerts.data.entity.SetPriceAlertRequestRaw
import com.renterio.investments.pricealerts.data.local.PriceAlertsLocalDatasource
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.rest.repository.cache.strategy.getLocalAndWithTimeBasedRefresh
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import kotlinx.coroutines.flow.Flow
import investments.pricealerts.api.PriceAlertsApi
import app.pricealerts.PriceAlertService

class PriceAlertsRepositoryImpl(
    private val api: PriceAlertsApi,
    private val localDataSource: PriceAlertsLocalDatasource,
    private val synchronizer: PriceAlertsSynchronizer,
) : PriceAlertService {

    override suspend fun createAlert(
        symbol: String,
        averagePrice: Amount,
        type: AssetType,
    ): Either<Failure, Unit> {
        val amount = AmountRaw.fromAmount(averagePrice)

        // This when has no else branch, so it must cover every AssetType case, and adding a case
        // forces a mapping here.
        val rawType = when (type) {
            AssetType.STOCK -> AssetTypeRaw.STOCK
            AssetType.CRYPTO -> AssetTypeRaw.CRYPTO
        }
        // The second and fourth constructor parameters keep their defaults
        val assetRaw = AssetRaw(symbol, type = rawType)

        val request = SetPriceAlertRequestRaw(amount, assetRaw)

        // The sync runs only after the API call succeeds, so a failed create never triggers it.
        return api.createPriceAlert(request).onSuccessSuspended {
            synchronizer.runSync()
        }
    }

    override suspend fun deleteAlert(id: String): Either<Failure, Unit> {
        // The local delete follows the remote one, so if the API call fails the alert stays in
        // local storage.
        return api.deletePriceAlert(id).onSuccessSuspended {
            localDataSource.deletePriceAlert(id)
        }
    }

    override fun alerts(): Flow<Either<Failure, List<PriceAlert>>> {
        return getLocalAndWithTimeBasedRefresh(
            localDataSource = localDataSource.priceAlertsDao.observePriceAlerts(),
            synchronizer = synchronizer,
        )
    }
}
