/*
 * Keeps a local merchant list in step with the merchants API. Observers read the stored list, and
 * observeMerchants attaches a block through emitImmediately that may fetch and store fresh
 * merchants, while syncMerchants only clears everything stored.
 */
package com.renterio.savers_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.extensions.emitImmediately
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers_impl.data.local.MerchantsLocalDataSource
import kotlinx.coroutines.flow.Flow
import app.savers.toMerchant
import kotlinx.coroutines.flow.distinctUntilChanged
import savers.remote.MerchantsApi
import domain.repository.MerchantRepository

class MerchantsRepositoryImpl(
    private val merchantsApi: MerchantsApi,
    private val localDataSource: MerchantsLocalDataSource
) : MerchantRepository
{
    override suspend fun syncMerchants(): Either<Failure, Unit>
    {
        return localDataSource.deleteAll()
    }

    override fun observeMerchants(): Flow<List<Merchant>>
    {
        // With nothing stored, the fetch always runs, whatever refreshIfNeeded would say; with
        // data stored, it runs only when refreshIfNeeded returns true.
        return (
            localDataSource.merchantsDao
                .observeAll()
                .emitImmediately(doAfter = {
                    // Stored merchants that need no refresh are used as they are
                    if (localDataSource.hasDataStored() && !localDataSource.refreshIfNeeded())
                        return@emitImmediately

                    merchantsApi.getMerchants()
                        .onSuccessSuspended {
                            // Only a successful response is stored, with each API merchant
                            // converted by toMerchant; a failed fetch is dropped and never reaches
                            // observers.
                            localDataSource.insertMerchants(it.merchants.map { it.toMerchant() })
                        }
                })
        ).distinctUntilChanged()
    }
}
