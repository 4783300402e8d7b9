/*
 * Drives an intro screen shown before a pocket withdrawal. It loads the account named in the
 * navigation details and exposes it as a Pocket, reporting a failed load through the confirmation
 * state instead. Button taps become navigation events, and each tap is logged to analytics. The
 * host must call initialize before any loading or screen tracking happens.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawIntroNavigation
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawConfirmationState
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * accountID and mode from navigationDetails are read again on confirm, so they describe this
 * screen for its whole lifetime.
 */
class BudgetControlWithdrawIntroViewModel(val navigationDetails: NavigationDetails) :
    ViewModel(), KoinComponent {

    /**
     * Both use cases are resolved lazily from Koin on first access.
     */
    private val getSingleAccountUseCase: GetSingleAccountUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val singlePocket: MutableLiveData<Pocket> = MutableLiveData()
    val confirmationStateLiveData: SingleLiveEvent<PocketWithdrawConfirmationState> = SingleLiveEvent()
    val navigation: SingleLiveEvent<BudgetControlWithdrawIntroNavigation> = SingleLiveEvent()


    /**
     * Calling this twice fetches the account again and logs a second screen event.
     */
    fun initialize() {
        getSingleAccount(navigationDetails.accountID)
        trackScreen()
    }

    private fun getSingleAccount(accountID: String) {
        // The callback uses postValue, so it may run off the main thread. A left result posts
        // FAILED and a right result posts the mapped Pocket.
        getSingleAccountUseCase.invoke(
            GetSingleAccountUseCase.Params(accountID),
            viewModelScope
        ) { result ->
            result.either(
                { confirmationStateLiveData.postValue(PocketWithdrawConfirmationState.FAILED) },
                { singlePocket.postValue(Pocket.fromAccount(it)) }
            )
        }
    }

    /**
     * Navigation does not wait for singlePocket. It passes only the ID and mode, even while
     * loading is pending or after it failed.
     */
    fun onConfirmClicked() {
        navigation.postValue(BudgetControlWithdrawIntroNavigation.StartWithdrawFlow(
            WithdrawViewNavigationDetails(
                accountID = navigationDetails.accountID,
                mode = navigationDetails.mode
            )
        ))
        trackYesClicked()
    }

    fun onCancelClicked() {
        navigation.postValue(BudgetControlWithdrawIntroNavigation.GoBack)
        trackCancelClicked()
    }

    /**
     * Goes back like cancel but sends no tap event.
     */
    fun onBackClicked() {
        navigation.postValue(BudgetControlWithdrawIntroNavigation.GoBack)
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_EXPLAIN.value
            )
        )
    }

    private fun trackCancelClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_EXPLAIN.value,
                "button_name" to BudgetControlEvents.Button.CANCEL.value,
            )
        )
    }

    /**
     * Shares cancel's page name and differs only in button name.
     */
    private fun trackYesClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_EXPLAIN.value,
                "button_name" to BudgetControlEvents.Button.YES_I_AM_SURE.value,
            )
        )
    }
}
