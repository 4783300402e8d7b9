/*
 * Decides whether the money market fund is usable for the current user. A missing MMF feature
 * yields FORBIDDEN first. Next, a status string cached in shared preferences is checked, and only
 * when it is not ACTIVE is the first value from the user overview store used. Both the cached
 * string and the store's status go through the same mapping to the availability enum.
 */
package com.renterio.money_market_fund_impl.domain.usecases

import app.deposits.status.MmfAvailabilityService
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.map
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.MoneyMarketFundStatus
import kotlinx.coroutines.flow.first

class GetMmfOperationalStatusUseCaseImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val configRepository: ConfigRepository,
    private val featureStatusRepository: UserOverviewStore
) : MmfAvailabilityService {

    /**
     * PENDING becomes PENDING_CHECKS, and any status not listed, such as UNKNOWN, falls to
     * FORBIDDEN.
     */
    private fun MoneyMarketFundStatus.toAvailabilityStatus(): MmfOperationalAvailabilityStatus {
        return when (this) {
            MoneyMarketFundStatus.ACTIVE -> MmfOperationalAvailabilityStatus.ACTIVE
            MoneyMarketFundStatus.ON_BOARDING_NOT_STARTED -> MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED
            MoneyMarketFundStatus.NEEDS_DATA -> MmfOperationalAvailabilityStatus.NEEDS_DATA
            MoneyMarketFundStatus.PENDING -> MmfOperationalAvailabilityStatus.PENDING_CHECKS
            MoneyMarketFundStatus.FROZEN -> MmfOperationalAvailabilityStatus.FROZEN
            else -> MmfOperationalAvailabilityStatus.FORBIDDEN
        }
    }

    override suspend fun getStatus(): Either<Failure, MmfOperationalAvailabilityStatus> {
        val hasMmfFeature = hasMmfFeature()

        return when {
            !hasMmfFeature -> Either.Right(MmfOperationalAvailabilityStatus.FORBIDDEN)
            // A stored ACTIVE status is returned without querying the feature status
            getStoredOperationalStatus() == MmfOperationalAvailabilityStatus.ACTIVE -> {
                Either.Right(getStoredOperationalStatus())
            }

            else -> {
                // Takes only the current snapshot of the store. A Left passes through unchanged, a
                // Right has its status mapped, and a null snapshot becomes FORBIDDEN.
                featureStatusRepository.observe().first()?.map {
                    it.moneyMarketFundStatus.toAvailabilityStatus()
                } ?: Either.Right(MmfOperationalAvailabilityStatus.FORBIDDEN)
            }
        }
    }

    private suspend fun hasMmfFeature(): Boolean {
        // A failed features fetch gives null, which is treated as an empty set, so an error reads
        // as the feature being off.
        return configRepository.fetchFeatures().getRightOrNull().orEmpty().contains(Feature.MMF)
    }

    private fun getStoredOperationalStatus(): MmfOperationalAvailabilityStatus {
        val statusString = sharedPrefsRepository.getString("mmf_operational_status")

        // Matches the stored text against enum names exactly, case included. No stored value or an
        // unmatched one becomes UNKNOWN, which maps to FORBIDDEN.
        val status = statusString?.let { statusStr ->
            MoneyMarketFundStatus.entries.find { it.name == statusStr }
        } ?: MoneyMarketFundStatus.UNKNOWN

        return status.toAvailabilityStatus()
    }
}
