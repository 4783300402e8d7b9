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
}
