/*
 * Holds the fund-choice screen's state, loading status and one-shot effects, and starts a product
 * load for a given retirement age. initialize records the screen view and then loads products for
 * the start of the state's retirement age range. loadProducts sets Loading first, then hands the
 * result to a ChooseFundResultObserver built with this view model and type 0.
 */
package com.renterio.sipp.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView
import products.GetSippProductsUseCase
import livedata.UnicastLiveData

internal class ChooseAFundViewModel(
    val onBoardingId: String,
    stepDetails: ChooseAFundStep,
    val getSippProductsUseCase: GetSippProductsUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state = MutableLiveData(ChooseSippFundView.State.create(stepDetails))
    val screenState = MutableLiveData<ChooseSippFundView.ScreenState>()
    val effects = UnicastLiveData<ChooseSippFundView.Effect>()

    /**
     * The selected fund is the first checked entry in the list, or null when the state is unset or
     * nothing is checked.
     */
    fun getSelectedFundId() = state.value?.fundList?.firstOrNull { it.isChecked }?.id

    fun initialize() {
        analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.CHOOSE_A_FUND)
        )
        // When state is null, no load starts and screenState never becomes Loading.
        state.value?.let {
            loadProducts(it.retirementAgeRange.start)
        }
    }

    fun loadProducts(retirementAge: Int) {
        screenState.value = ChooseSippFundView.ScreenState.Loading
        getSippProductsUseCase.invoke(
            GetSippProductsUseCase.Params(retirementAge),
            viewModelScope, onResult = ChooseFundResultObserver(this, 0)
        )
    }
}
