package statements

import com.renterio.account.domain.models.InterestTerms
import com.renterio.account.domain.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The terms of each interest product (/v1/interest/{product}/terms), cached locally.
 */
interface InterestTermsRepository {
    suspend fun getTermsForType(type: InterestType): Either<Failure, InterestTerms>
}
