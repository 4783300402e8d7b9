/*
 * Reports the recurring-order status for the money market fund product. With the
 * MMF_RECURRING_ORDER feature off, the answer is INACTIVE without any fetch. Otherwise the product
 * is fetched, its id is used to look up the order, and that order's status is returned.
 */
package com.renterio.money_market_fund_impl.domain.usecases

import app.deposits.status.SolsaTiaStatusService
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrThrow
import com.renterio.core.getRightOrNull
import com.renterio.recurring_deposits.domain.models.SolsaTia
import app.evletix.data.SolsaTiaRepository
import velrivio.InvestmentRepository

class GetMmfSolsaTiaStatusUseCaseImpl(
    private val mmfProductRepository: InvestmentRepository,
    private val configRepository: ConfigRepository,
    private val recurringOrdersRepository: SolsaTiaRepository
) : SolsaTiaStatusService {
    
    override suspend fun status(): Either<Failure, SolsaTia.Status> {
        return when {
            !hasMmfSolsaTiaFeature() -> Either.Right(SolsaTia.Status.INACTIVE)
            else -> {
                // Only an IllegalStateException from either fetch is caught and returned as a
                // ServerError failure. Any other exception propagates to the caller.
                try {
                    val product = mmfProductRepository.fetchSolsaTiaProduct().getOrThrow()
                    val order = recurringOrdersRepository.getOrder(product.id).getOrThrow()
                    // A product with no order counts as INACTIVE rather than as a failure.
                    val status = order?.status ?: SolsaTia.Status.INACTIVE
                    Either.Right(status)
                } catch (e: IllegalStateException) {
                    Either.Left(Failure.ServerError(e))
                }
            }
        }
    }

    private suspend fun hasMmfSolsaTiaFeature(): Boolean {
        // A failed features fetch is treated as the feature being off.
        return configRepository.fetchFeatures().getRightOrNull().orEmpty().contains(Feature.MMF_RECURRING_ORDER)
    }
}
