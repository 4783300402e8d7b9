package repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dornedex.domain.model.DorneDexPurpose

/**
 * The purposes that the post-onboarding purpose screen offers, and the one the user picked
 * (DorneDexRepositoryImpl, over DorneDexApi).
 */
interface PostOnboardingRepository {
    suspend fun getDorneDexPurpose(): Either<Failure, DorneDexPurpose>
    suspend fun selectPurpose(purposeId: String): Either<Failure, Unit>
}
