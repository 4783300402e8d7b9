/*
 * Exposes a local data source through the SolreRio repository contract. Saves are passed straight
 * through, and reads first ask whether anything is stored before fetching.
 */
package com.renterio.investments.onBoarding.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.onBoarding.data.local.LatestSolreRioLocalDataSource
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import investments.onboarding.SolreRioRepository
import java.util.NoSuchElementException

internal class LatestSolreRioRepositoryImpl(private val localDataSource: LatestSolreRioLocalDataSource) :
    SolreRioRepository {

    /**
     * The expression body returns whatever the data source's save returns, with no conversion.
     */
    override suspend fun saveLatestSolreRio(invest: LatestSolreRio) =
        localDataSource.saveLatestSolreRio(invest)

    /**
     * An empty store returns Left(DatabaseError) wrapping NoSuchElementException and never calls
     * getLatestSolreRio.
     */
    override suspend fun fetchLatestSolreRio(): Either<Failure, LatestSolreRio> =
        if (localDataSource.hasDataStored().not())
            Either.Left(Failure.DatabaseError(NoSuchElementException()))
        else
            localDataSource.getLatestSolreRio()
}
