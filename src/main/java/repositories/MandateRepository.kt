package repositories

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The mandate's reinstatement, as GetFundingSourceInteractor asks for it and
 * FundingSourceRemoteDataSource answers it through the mandate API.
 */
interface MandateRepository {
    suspend fun reinstateMandate(): Either<Failure, Unit>
}
