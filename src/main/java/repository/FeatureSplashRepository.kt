package repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import kotlinx.coroutines.flow.Flow

/**
 * Source of the feature splash shown once per feature; a missing splash comes as a Left.
 */
interface FeatureSplashRepository {
    fun getFeatureSplashDetails(): Flow<Either<Failure, FeatureSplashDetails>>
}
