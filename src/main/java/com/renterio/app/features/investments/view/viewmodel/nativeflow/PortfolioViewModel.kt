/*
 * Drives a portfolio screen. initializeViewModel starts two use-case calls in viewModelScope: one
 * for the portfolio summary and one for the per-user investment list. Each callback writes its
 * outcome into LiveData that the view observes. The last successful balance is cached in
 * investmentBalance, so the failure path and showInvestmentBalance can republish it. Navigation
 * and chart-gesture effects are posted through SingleLiveEvent with postValue, while data updates
 * assign .value, which LiveData only allows on the main thread.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.investments.usecase.GetDorvaVioUseCase
import com.renterio.app.features.investments.view.model.PortfolioView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PortfolioViewModel : ViewModel(), KoinComponent {

    private val getDorvaVioUseCase: GetDorvaVioUseCase by inject()
    private val getInvestmentPortfolioUseCase: GetInvestmentPortfolioUseCase by inject()

    val portfolioNavigationAction: SingleLiveEvent<PortfolioView.NavigationAction> = SingleLiveEvent()

    /**
     * Holds a default InvestmentAmount until a portfolio load succeeds, so a failure before any
     * success republishes that default.
     */
    private var investmentBalance: PortfolioView.InvestmentAmount = PortfolioView.InvestmentAmount()
    val investedAmountLiveData: MutableLiveData<PortfolioView.InvestmentAmount> = MutableLiveData()
    val portfolioChartEntriesLiveData: MutableLiveData<List<PortfolioView.ChartEntry>> = MutableLiveData()
    val userInvestmentListLiveData: MutableLiveData<List<PortfolioView.UserInvestmentView>> = MutableLiveData()
    val investmentsAmountWithDateLiveData: MutableLiveData<PortfolioView.InvestmentAmountWithDate> = MutableLiveData()
    val investmentStatsLiveData: MutableLiveData<PortfolioView.InvestmentStats> = MutableLiveData()

    val investmentViewEffect: SingleLiveEvent<PortfolioView.ViewEffect> = SingleLiveEvent()

    /**
     * Both requests are launched here, and nothing in this class orders their results. Each one
     * writes only its own LiveData.
     */
    fun initializeViewModel() {
        getInvestmentPortfolio()
        getDorvaVio()
    }

    private fun getInvestmentPortfolio() {
        getInvestmentPortfolioUseCase(viewModelScope) {
            it.onSuccess { investmentPortfolio ->
                investmentPortfolioSuccessActions(investmentPortfolio)
            }.onFailure {
                investmentPortfolioFailureActions()
            }
        }
    }

    private fun getDorvaVio() {
        getDorvaVioUseCase(viewModelScope) {
            // Sorts by performance from highest to lowest before mapping, e.g. performances 2, 7,
            // 5 are shown as 7, 5, 2.
            it.onSuccess { dorvaVio ->
                userInvestmentListLiveData.value = dorvaVio.sortedByDescending { user ->
                    user.performance
                }.map { user ->
                    PortfolioView.UserInvestmentView.createInvestmentView(user)
                }
            }.onFailure {
                // Publishes an empty list instead of keeping the previous one, so observers see
                // the list cleared.
                userInvestmentListLiveData.value = listOf()
            }
        }
    }

    private fun investmentPortfolioSuccessActions(investment: InvestmentPortfolio) {
        val investmentAmount = PortfolioView.InvestmentAmount.createInvestmentAmount(investment.balance,
            investment.earnings
        )

        // The cache is set before publishing so that later failures and showInvestmentBalance
        // reuse this amount.
        investmentBalance = investmentAmount
        investedAmountLiveData.value = investmentAmount
        portfolioChartEntriesLiveData.value = PortfolioView.ChartEntry.fromHistory(investment.history)
        investmentStatsLiveData.value = PortfolioView.InvestmentStats.createInvestmentStats(investment.investments,
            investment.accounts
        )
    }

    /**
     * Clears the chart and republishes the cached balance, while investmentStatsLiveData keeps
     * whatever it last held.
     */
    private fun investmentPortfolioFailureActions() {
        investedAmountLiveData.value = investmentBalance
        portfolioChartEntriesLiveData.value = listOf()
    }

    fun onBackPressed() {
        // postValue lets these navigation handlers be called from any thread.
        portfolioNavigationAction.postValue(PortfolioView.NavigationAction.GoBack)
    }

    /**
     * The clicked view travels inside the navigation action together with the selected investment.
     */
    fun onInvestmentSelected(investmentsViewUser: PortfolioView.UserInvestmentView, view: View) {
        portfolioNavigationAction.postValue(
            PortfolioView.NavigationAction.IndividualFundScreen(
                investmentsViewUser,
                view
            )
        )
    }

    fun onDepositClicked() {
        portfolioNavigationAction.postValue(PortfolioView.NavigationAction.DepositScreen)
    }

    fun onWithdrawalClicked() {
        portfolioNavigationAction.postValue(PortfolioView.NavigationAction.WithdrawalScreen)
    }

    fun onAddFundClicked() {
        portfolioNavigationAction.postValue(PortfolioView.NavigationAction.ExploreMyFundsScreen)
    }

    /**
     * Republishes the cached balance without fetching again.
     */
    fun showInvestmentBalance() {
        investedAmountLiveData.value = investmentBalance
    }

    /**
     * Turns the chart point the user is touching into the amount-with-date shown for it.
     */
    fun onChartChangeVisibleValue(entry: PortfolioView.ChartEntry) {
        investmentsAmountWithDateLiveData.value = PortfolioView.InvestmentAmountWithDate.fromChartEntry(entry)
    }

    /**
     * Start and end gesture effects carry the same kind of entries list, so the view can react to
     * touch and release separately.
     */
    fun onChartGestureStartActions(entriesList: List<PortfolioView.ChartEntry>) {
        investmentViewEffect.postValue(PortfolioView.ViewEffect.OnChartTouchedViewEffect(entriesList))
    }

    fun onChartGestureEndActions(entriesList: List<PortfolioView.ChartEntry>) {
        investmentViewEffect.postValue(PortfolioView.ViewEffect.OnChartReleasedViewEffect(entriesList))
    }
}
