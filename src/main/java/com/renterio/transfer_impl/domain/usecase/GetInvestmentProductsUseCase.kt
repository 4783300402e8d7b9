package com.renterio.transfer_impl.domain.usecase

import app.deposits.status.MmfAvailabilityService
import app.isa.BriteRenStatusFetcher
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.core.getRightOrNull
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.Type
import kotlinx.coroutines.flow.first
import velrivio.InvestmentRepository

/**
 * The investment products that money can be moved to or from in the transfer flow: the money
 * market fund and the cash ISA, each only while the user's product is active (its operational
 * availability status is ACTIVE). A product that is not active, or whose details fail to load, is
 * left out (null).
 */
internal class GetInvestmentProductsUseCase(
    private val investmentRepository: InvestmentRepository,
    private val mmfAvailabilityService: MmfAvailabilityService,
    private val briteRenRepository: BriteRenRepository,
    private val briteRenStatusFetcher: BriteRenStatusFetcher,
) {

    suspend fun getMoneyMarketFund(): DisplayAccount.Populated? {
        if (mmfAvailabilityService.getStatus().getRightOrNull() != MmfOperationalAvailabilityStatus.ACTIVE) return null
        val investment = investmentRepository.fetchMmfInvestment().getRightOrNull() ?: return null
        return DisplayAccount.Populated(
            Type.MoneyMarketFund(investment.productInfo.id),
            true,
            investment.productInfo.displayName,
            Image.Url(investment.productInfo.logoUrl),
            investment.stats.balance,
            investment.stats.balance.expandedCurrency,
        )
    }

    suspend fun getBriteRen(): DisplayAccount.Populated? {
        val status = briteRenStatusFetcher.fetchStatus().first().getRightOrNull()
        if (status != BriteRenOperationalAvailabilityStatus.ACTIVE) return null
        val account = briteRenRepository.getTransferConditions().getRightOrNull()?.briteRenAccount ?: return null
        return DisplayAccount.Populated(
            Type.BriteRen(account.id, account.limits.remainingIsaAllowance),
            true,
            account.title,
            Image.Url(account.imageUrl),
            account.balance,
            account.balance.expandedCurrency,
        )
    }
}
