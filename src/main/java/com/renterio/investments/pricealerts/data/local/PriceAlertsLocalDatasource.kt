/*
 * Passes each write call on the DAO to safeSuspendDatabaseCall as a suspending block; the DAO
 * itself stays reachable through the public priceAlertsDao property.
 */
package com.renterio.investments.pricealerts.data.local

import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.rest.utils.safeSuspendDatabaseCall

class PriceAlertsLocalDatasource(
    val priceAlertsDao: PriceAlertsDao,
) {
    suspend fun storePriceAlerts(priceAlerts: List<PriceAlert>) =
        safeSuspendDatabaseCall {
            priceAlertsDao.storePriceAlerts(priceAlerts)
        }

    suspend fun deletePriceAlert(id: String) =
        safeSuspendDatabaseCall {
            priceAlertsDao.deletePriceAlert(id)
        }

}
