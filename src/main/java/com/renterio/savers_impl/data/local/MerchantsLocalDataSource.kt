package com.renterio.savers_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.savers.domain.models.Merchant
import tracking.CacheMechanism

/**
 * The merchants kept on the device (merchants-db), refreshed from the API when they are older
 * than the cache's minute.
 */
class MerchantsLocalDataSource(val merchantsDao: MerchantsDao) {
    private val cacheMechanism = CacheMechanism()

    fun refreshIfNeeded(): Boolean = cacheMechanism.isRefreshing()

    suspend fun hasDataStored(): Boolean = merchantsDao.count() > 0

    suspend fun insertMerchants(merchants: List<Merchant>): Either<Failure, Unit> =
        safeSuspendDatabaseCall { merchantsDao.insertFresh(merchants) }

    suspend fun deleteAll(): Either<Failure, Unit> = safeSuspendDatabaseCall { merchantsDao.deleteAll() }
}
