package com.renterio.pockets.ui.interest

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.pockets.ui.create.CreatePocketController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import statements.AccountRepository

internal class InterestTermsViewModel(
    private val termsMode: TermsMode,
    private val createAccountDelegate: CreatePocketController,
    private val getInterestTermsUseCase: InterestProductUseCase2,
    private val analyticsUseCase: AnalyticsTracker,
    private val accountsRepository: AccountRepository
) : ViewModel() {

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped.
     */
    private val termsEvents = MutableSharedFlow<Event>()
    /**
     * Read-only view: only this view model can emit terms events.
     */
    val termsFlow = termsEvents.asSharedFlow()

    private val actionEvents = MutableSharedFlow<Action>()
    val actionFlow = actionEvents.asSharedFlow()

}
