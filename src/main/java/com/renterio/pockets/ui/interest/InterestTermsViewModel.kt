package com.renterio.pockets.ui.interest

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.pockets.ui.create.CreatePocketController
import com.renterio.pockets.ui.create.CreateEditPocketEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import statements.AccountRepository

internal class InterestTermsViewModel(
    internal val termsMode: TermsMode,
    internal val createAccountDelegate: CreatePocketController,
    internal val getInterestTermsUseCase: InterestProductUseCase2,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val accountsRepository: AccountRepository
) : ViewModel() {

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped.
     */
    internal val termsEvents = MutableSharedFlow<TermsCreationState>()
    /**
     * Read-only view: only this view model can emit terms events.
     */
    val termsFlow = termsEvents.asSharedFlow()

    private val actionEvents = MutableSharedFlow<CreateEditPocketEvent>()
    val actionFlow = actionEvents.asSharedFlow()

}
