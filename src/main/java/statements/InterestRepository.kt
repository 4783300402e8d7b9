package statements

import com.renterio.account.domain.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The interest products offered to the user (/v1/interest/info), cached locally.
 */
interface InterestRepository {
    suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>>
}
