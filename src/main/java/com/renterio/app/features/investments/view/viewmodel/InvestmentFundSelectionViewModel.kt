/*
 * Specialises FundSelectionViewModel for investment funds: on initialization it sets the selection
 * mode and loads the remote portfolio, then turns each investment into a FundingAccount posted to
 * selectedFundsLiveData. A given funding account selects TO_FUND mode, and a null one selects
 * FROM_FUND.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.models.Investment
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.usecase.GetRemoteInvestmentPortfolioUseCase
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.core.onSuccess
import org.koin.core.component.inject

class InvestmentFundSelectionViewModel : FundSelectionViewModel() {
    private val getRemoteInvestmentPortfolioUseCase by inject<GetRemoteInvestmentPortfolioUseCase>()

    override fun initializeViewModel(fundingAccount: FundingAccount?) {
        super.initializeViewModel(fundingAccount)
        setFundSelectionLiveData(fundingAccount)
        getInvestment()
    }

    private fun getInvestment() {
        // Only a success carrying a non-null portfolio is handled; failures post nothing.
        getRemoteInvestmentPortfolioUseCase(viewModelScope) { either ->
            either.onSuccess { it?.let(::postInvestmentResult) }
        }
    }

    private fun setFundSelectionLiveData(fundingAccount: FundingAccount? = null) {
        if (fundingAccount == null) {
            fundSelectionUILiveData.postValue(InvestmentsFundsMode.FROM_FUND)
        } else {
            fundSelectionUILiveData.postValue(InvestmentsFundsMode.TO_FUND)
        }
    }

    internal fun postInvestmentResult(investmentPortfolio: InvestmentPortfolio) {
        // The guard checks accounts, but the posted list is built from investments, so a null
        // investments list here posts an empty list.
        investmentPortfolio.accounts?.let {
            if (it.isNotEmpty()) {
                postFundAccounts(investmentPortfolio)
            }
        }
    }

    private fun postFundAccounts(investmentPortfolio: InvestmentPortfolio) {
        val portfolioLiveData = arrayListOf<FundingAccount>()
        investmentPortfolio.investments?.forEach { currentInvestment ->
            portfolioLiveData.add(createInvestmentFund(currentInvestment))
        }
        selectedFundsLiveData.postValue(portfolioLiveData)
    }

    /**
     * Each fund is tagged INVESTMENT_ACCOUNT and carries the investment's product as productName,
     * which InvestWithdrawViewModel later matches against product ids.
     */
    private fun createInvestmentFund(investment: Investment): FundingAccount {
        return FundingAccount(
            id = investment.id,
            name = investment.displayName,
            type = InvestmentsFundsType.INVESTMENT_ACCOUNT,
            amount = investment.balance,
            productName = investment.product,
        )
    }

}
