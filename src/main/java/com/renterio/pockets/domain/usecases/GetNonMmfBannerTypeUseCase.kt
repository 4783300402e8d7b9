/*
 * Chooses which money market fund banner, if any, to show. It uses the operational availability
 * status, the MMF investment balance and a recurring product's rate. All three fetches run one
 * after another before any result is checked. FORBIDDEN gives no banner, and not-started
 * onboarding gives an Onboarding banner. Otherwise a positive balance gives Transfer, zero gives
 * Deposit and a negative balance gives no banner.
 */
package com.renterio.pockets.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.pockets.domain.models.NonMmfBannerType
import velrivio.InvestmentRepository
import app.deposits.status.MmfAvailabilityService

class GetNonMmfBannerTypeUseCase(
    private val mmfOperationalStatusUseCase: MmfAvailabilityService,
    private val mmfProductRepository: InvestmentRepository,
) {

    suspend operator fun invoke(): Either<Failure, NonMmfBannerType?> {
        val availabilityResult = mmfOperationalStatusUseCase.getStatus()
        val mmfProductsResult = mmfProductRepository.fetchMmfInvestment()
        val recurringProductResult = mmfProductRepository.fetchSolsaTiaProduct()

        // The first failure is returned, checked in the order availability, products, recurring
        // product. The later fetches have already run by then.
        if (availabilityResult is Either.Left) return availabilityResult
        if (mmfProductsResult is Either.Left) return mmfProductsResult
        if (recurringProductResult is Either.Left) return recurringProductResult

        val availability = (availabilityResult as Either.Right).value

        if (availability == MmfOperationalAvailabilityStatus.FORBIDDEN) {
            return Either.Right(null)
        }

        // A latestValue that prints as 3.5 gives "3.5%".
        val currentRateString = "${(recurringProductResult as Either.Right).value.variableAnnualRate.latestValue}%"

        if (availability == MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED) {
            return Either.Right(NonMmfBannerType.Onboarding(currentRateString))
        }

        val balance = (mmfProductsResult as Either.Right).value.stats.balance.amount

        return when {
            balance > 0.0 -> Either.Right(NonMmfBannerType.Transfer(currentRateString))
            // This is an exact comparison, so only a balance of precisely 0.0 leads to Deposit.
            balance == 0.0 -> Either.Right(NonMmfBannerType.Deposit(currentRateString))
            else -> Either.Right(null)
        }
    }
}
