/*
 * Fetches splash screen details over the network and exposes them as a flow of Either results,
 * mapping both missing details and request failures to FeatureSplashNotAvailable.
 */
package com.renterio.featureSplash.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.featureSplash.data.entity.FeatureSplashRaw
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.featureSplash.domain.model.FeatureSplashNotAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.FeatureSplashRepository
import splash.SplashRequest

class FeatureSplashRepositoryImpl(
    val remoteDataSource: SplashRequest
) : FeatureSplashRepository {
    /**
     * The flow builder is cold, so the request runs again on every collection.
     */
    override fun getFeatureSplashDetails(): Flow<Either<Failure, FeatureSplashDetails>> = flow {

        // The mapping lambda yields null when the response has no details, and an empty
        // FeatureSplashRaw is passed as the third argument.
        val splashRawDetails =
            remoteDataSource.onNetworkRequest(
                remoteDataSource.api.getSplashScreen(),
                { it.details?.toFeatureSplashDetails() },
                FeatureSplashRaw()
            )

        splashRawDetails
            .onSuccessSuspended { splashRaw ->
                // A missing splash counts as "not available" rather than an error in the request
                if (splashRaw != null)
                    emit(Either.Right(splashRaw))
                else emit(Either.Left(Failure.FlowError(FeatureSplashNotAvailable())))
            }
            .onFailureSuspended {
                // The original failure is discarded, so collectors cannot tell a failed request
                // from a missing splash.
                emit(Either.Left(Failure.FlowError(FeatureSplashNotAvailable())))
            }

    }


}
