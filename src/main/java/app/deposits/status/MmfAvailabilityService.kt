/*
 * Suspends to get the Mmf operational availability status, with any Failure returned in the
 * Either.
 */
package app.deposits.status

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus

interface MmfAvailabilityService {

    suspend fun getStatus(): Either<Failure, MmfOperationalAvailabilityStatus>
}
