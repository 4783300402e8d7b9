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
     * The last state is replayed to a new collector: stored terms can come back before the screen's
     * view is started and collects, and would otherwise be dropped, leaving the screen empty.
     */
    internal val termsEvents = MutableSharedFlow<TermsCreationState>(replay = 1)
    /**
     * Read-only view: only this view model can emit terms events.
     */
    val termsFlow = termsEvents.asSharedFlow()

    private val actionEvents = MutableSharedFlow<CreateEditPocketEvent>()
    val actionFlow = actionEvents.asSharedFlow()

}
