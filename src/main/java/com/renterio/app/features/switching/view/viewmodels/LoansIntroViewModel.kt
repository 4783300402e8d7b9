/*
 * Backs the loans intro screen. initialize() records a narrative page-view event, and the continue
 * and back taps each post a navigation action for the view to act on. It holds no other state.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.view.models.LoansIntroNavigationAction
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LoansIntroViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()

    val loansIntroNavigationAction: SingleLiveEvent<LoansIntroNavigationAction> = SingleLiveEvent()

    fun initialize() {
        trackViewLoanNarrative()
    }

    /**
     * Sends the same switch_type property of personal_loan that the other loan screens send.
     */
    private fun trackViewLoanNarrative() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_LOAN_NARRATIVE,
            mapOf("switch_type" to "personal_loan"),
            null
        )
    }

    fun onContinueClicked() {
        loansIntroNavigationAction.postValue(LoansIntroNavigationAction.NewLoanNavigationAction)
    }

    fun onBackClicked() {
        loansIntroNavigationAction.postValue(LoansIntroNavigationAction.GoBackNavigationAction)
    }
}
