/*
 * Loads one user investment by the id given at construction and exposes it as a FundView for the
 * screen to observe, while a back press is sent once through a single-fire navigation event.
 * initializeViewModel has to be called to start the load. The use case runs in viewModelScope, so
 * the request lives only as long as this view model, and its result arrives through postValue,
 * which may be called from any thread.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.usecase.GetUserInvestmentUseCase
import com.renterio.app.features.investments.view.model.IndividualFundView
import com.renterio.app.features.investments.view.model.IndividualFundView.FundView
import com.renterio.app.features.investments.view.model.IndividualFundView.NavigationAction
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IndividualFundViewModel(private val id: String) : ViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the use case is looked up when getDorvaVio
     * first runs, not at construction.
     */
    private val getUserInvestmentUseCase: GetUserInvestmentUseCase by inject()

    val individualFundViewLiveData = MutableLiveData<FundView>()
    val individualFundNavigationAction = SingleLiveEvent<NavigationAction>()

    fun initializeViewModel() {
        getDorvaVio()
    }

    private fun getDorvaVio() {
        getUserInvestmentUseCase(GetUserInvestmentUseCase.Params(id), viewModelScope) {
            it.onSuccess { userInvestment ->
                individualFundViewLiveData.postValue(FundView.createFundView(userInvestment))
            }.onFailure {

            }
        }
    }

    fun onBackPressed() {
        individualFundNavigationAction.postValue(IndividualFundView.NavigationAction.GoBack)
    }

    fun onDepositClicked() {

    }

    fun onWithdrawalClicked() {

    }
}
