package fundingsource

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The user's funding source (implemented by
 * com.renterio.fundingsource_impl.data.FundingSourceRepositoryImplementation, which names it
 * repositories.FundingSourceRepository); a logout wipes the cached one.
 */
interface FundingSourceRepository {
    suspend fun deleteFundingSource(): Either<Failure, Unit>

    /** Makes the given linked account the funding source (UpdateFundingSourceInteractor). */
    suspend fun updateFundingSource(externalAccount: String): Either<Failure, Any>

    /** The stored funding source, refreshed from the server when due (GetFundingSourceUseCase). */
    fun observeFundingSource(): kotlinx.coroutines.flow.Flow<Either<Failure, com.renterio.fundingsource.domain.models.FundingSource>>
}
