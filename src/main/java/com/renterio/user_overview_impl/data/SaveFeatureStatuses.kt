/*
 * Saves a successful feature statuses result to shared preferences, storing each product status as
 * its toString value under its own key. It also sets a flag for the pension status change. A Left
 * result writes nothing because getRightOrNull gives null.
 */
package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview.domain.models.InvestmentsStatus

internal class SaveFeatureStatuses(private val featureStatusRepository: FeatureStatusRepositoryImpl) {

    suspend operator fun invoke(data: Either<Failure, FeaturesStatuses>) {
        data.getRightOrNull()?.run {
            featureStatusRepository.sharedPrefsRepository.run {
                setString("mutual_funds_onboarding_status", mutualFundsStatus.toString())
                setString("stocks_on_boarding_status", stocksStatus.toString())
                setString("mmf_operational_status", moneyMarketFundStatus.toString())
                setString("cash_isa_operational_status", briteRenStatus.toString())
                // Read before the same key is overwritten below, so it holds the value from the
                // previous save. Example: previous PENDING_KYC and new pensionsStatus COMPLETED
                // sets the flag to true, while previous COMPLETED, or a new status other than
                // COMPLETED, sets it to false.
                val previousIsaStatus = getString2("sipp_onboarding_status")
                // Set when the pension moves from a KYC state to completed
                setBoolean(
                    "finishing_sipp_onboarding",
                    previousIsaStatus != InvestmentsStatus.COMPLETED.toString() &&
                            (previousIsaStatus == InvestmentsStatus.PENDING_KYC.toString() || previousIsaStatus == InvestmentsStatus.NEEDS_KYC.toString()) &&
                            pensionsStatus == InvestmentsStatus.COMPLETED
                )
                // The flag is rewritten on every save, so it stays true only until the next save.
                setString("sipp_onboarding_status", pensionsStatus.toString())
            }

        }
    }
}
