/*
 * Decides where a feature entry point leads, returning a FeatureState from the feature type and
 * two flags. resolveFeatureState branches on the type and hands MMF to resolveMmfNavigation. That
 * method reads the fund's operational status and, only when it is ACTIVE, calls
 * getMmfSolsaTiaSetupDestination to load the product. Failed lookups on either injected service
 * become FeatureState.None rather than errors.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.core.getRightOrNull
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker.FeatureState
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import velrivio.InvestmentRepository
import app.deposits.status.MmfAvailabilityService

internal class GetSolsaTiaFeatureDestinationUseCaseImpl(
    private val getMmfOperationalStatusUseCase: MmfAvailabilityService,
    private val mmfProductRepository: InvestmentRepository
) : SolsaTiaFeatureChecker {

    /**
     * Cash ISA and UNKNOWN always yield None. For STOCKS, isEntitled is checked before
     * hasActiveSolsaTia, so when both are true the result is an Upsell.
     */
    override suspend fun resolveFeatureState(
        type: SolsaTiaFeatureType,
        isEntitled: Boolean,
        hasActiveSolsaTia: Boolean
    ): FeatureState {
        return when (type) {
            SolsaTiaFeatureType.CASH_ISA -> FeatureState.None

            // MMF destination depends on the fund's operational status
            SolsaTiaFeatureType.MMF -> resolveMmfNavigation(isEntitled)

            SolsaTiaFeatureType.STOCKS -> when {
                isEntitled -> FeatureState.Upsell(source = SubscriptionUpsellSource.STOCKS_RECURRING_ORDER)
                hasActiveSolsaTia -> FeatureState.ActiveRecurringStocks
                else -> FeatureState.Investment2.Stocks
            }

            SolsaTiaFeatureType.UNKNOWN -> FeatureState.None
        }
    }

    /**
     * Builds the MMF setup destination from the repository product's id and display name, or
     * returns None when the fetch fails or yields nothing.
     */
    suspend fun getMmfSolsaTiaSetupDestination(): FeatureState {
        val product: SolsaTiaInvestmentProduct? = mmfProductRepository
            .fetchSolsaTiaProduct()
            .getRightOrNull()
        return if (product != null) {
            FeatureState.Investment2.Mmf(
                publicProductId = product.id,
                title = product.displayName
            )
        } else {
            FeatureState.None
        }
    }

    /**
     * When isEntitled is true, this returns an MMF Upsell without calling the status service.
     */
    suspend fun resolveMmfNavigation(isEntitled: Boolean): FeatureState {
        if (isEntitled) {
            return FeatureState.Upsell(source = SubscriptionUpsellSource.MMF_RECURRING_ORDER)
        }
        // A failed status lookup stops here with None, before any product fetch.
        val statusOutcome = getMmfOperationalStatusUseCase.getStatus().getRightOrNull() ?: return FeatureState.None

        return when (statusOutcome) {

            MmfOperationalAvailabilityStatus.ACTIVE -> getMmfSolsaTiaSetupDestination()

            MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED -> FeatureState.Onboarding(
                featureType = SolsaTiaFeatureType.MMF
            )

            // Each remaining status listed here leads to None.
            MmfOperationalAvailabilityStatus.PENDING_CHECKS,
            MmfOperationalAvailabilityStatus.NEEDS_DATA,
            MmfOperationalAvailabilityStatus.FORBIDDEN,
            MmfOperationalAvailabilityStatus.FROZEN -> FeatureState.None
        }
    }
}
