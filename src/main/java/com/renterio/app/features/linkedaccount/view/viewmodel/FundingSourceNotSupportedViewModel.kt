/*
 * Drives a screen for an unsupported funding source. Calling initialize publishes the view data
 * given to the constructor. The two click handlers publish CHANGE_BANK_CLICKED or GO_BACK on a
 * separate action stream, and trackNoLongerSupported sends the NO_ACCOUNT analytics event. The
 * screen must observe both streams, and it must call initialize before the view data appears.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.LinkBankNotSupportedScreenEvent
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedClickActions
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FundingSourceNotSupportedViewModel(private val fundingSourceNotSupportedView: FundingSourceNotSupportedView) :
    ViewModel(),
    KoinComponent {
    /**
     * Resolved through Koin's inject delegate, so a Koin context must be running before
     * trackNoLongerSupported is first called.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val fundingSourceNotSupportedViewLiveData = SingleLiveEvent<FundingSourceNotSupportedView>()
    val notSupportedActions = SingleLiveEvent<FundingSourceNotSupportedClickActions>()

    fun initialize() {
        fundingSourceNotSupportedViewLiveData.postValue(fundingSourceNotSupportedView)
    }

    fun trackNoLongerSupported() {
        analyticsUseCase.sendAnalyticsEvent(LinkBankNotSupportedScreenEvent.NO_ACCOUNT)
    }

    fun onChangeBankClicked() {
        notSupportedActions.postValue(FundingSourceNotSupportedClickActions.CHANGE_BANK_CLICKED)
    }

    fun onBackPressed() {
        notSupportedActions.postValue(FundingSourceNotSupportedClickActions.GO_BACK)
    }

}
