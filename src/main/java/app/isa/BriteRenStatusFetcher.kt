package app.isa

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface BriteRenStatusFetcher {
    /**
     * Suspends, then gives a flow of either a Failure or the operational availability status.
     */
    suspend fun fetchStatus(): Flow<Either<Failure, BriteRenOperationalAvailabilityStatus>>
}
