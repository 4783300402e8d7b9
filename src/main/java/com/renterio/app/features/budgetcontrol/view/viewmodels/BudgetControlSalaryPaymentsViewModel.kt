/*
 * Drives a screen where the user confirms which linked bank account receives their salary before
 * continuing. initialize loads the linked accounts through the use case and records a screen view.
 * The loaded list goes to the view through linkedAccountViewListLiveData, and the primary account
 * becomes the starting selection. Taps on an account or on continue update
 * selectedLinkedAccountView, which hasPrimaryAccountSelected compares with the stored primary to
 * choose between one-off effects and navigation events. Analytics events are sent for the screen
 * view, a load failure and the continue tap.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSalaryPaymentsNavigation
import com.renterio.app.features.budgetcontrol.view.model.LinkedAccountsEffect
import com.renterio.app.features.linkedaccount.usecase.GetLinksUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlSalaryPaymentsViewModel : ViewModel(), KoinComponent {

    // region Injected
    private val getLinksUseCase: GetLinksUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    // endregion

    // region Properties
    private val hasPrimaryAccountSelected: Boolean
        get() = selectedLinkedAccountView?.externalAccountID == primaryLinkedAccountView?.externalAccountID

    /**
     * Only a successful load assigns this: the first account in the list whose isPrimary is true,
     * or null when none is.
     */
    private var primaryLinkedAccountView: LinkedAccount? = null
    /**
     * Starts as the primary after a load and is replaced on each onAccountSelected call.
     * hasPrimaryAccountSelected matches it to the primary by externalAccountID, so a different
     * object with the same ID still counts as the primary.
     */
    private var selectedLinkedAccountView: LinkedAccount? = null
    // endregion

    // region LiveData
    val linkedAccountViewListLiveData = MutableLiveData<List<LinkedAccount>>()
    val linkedAccountsEffect = SingleLiveEvent<LinkedAccountsEffect>()
    val navigation = SingleLiveEvent<BudgetControlSalaryPaymentsNavigation>()
    // endregion

    fun initialize() {
        getLinks()
        trackScreen()
    }

    private fun getLinks() {
        // The callback gets a result that onSuccess and onFailure branch on. postValue delivers
        // each update on the main thread, whichever thread the callback runs on.
        getLinksUseCase(viewModelScope) {
            it.onSuccess { allLinksList ->
                linkedAccountViewListLiveData.postValue(allLinksList)
                primaryLinkedAccountView = allLinksList.find { link -> link.isPrimary }
                // Primary account is selected by default
                selectedLinkedAccountView = primaryLinkedAccountView
            }

            it.onFailure {
                // On failure the view gets an empty list, the Failure effect and an error
                // analytics event. The primary and the selection keep whatever values they had
                // before.
                linkedAccountViewListLiveData.postValue(emptyList())
                linkedAccountsEffect.postValue(LinkedAccountsEffect.Failure)
                trackError()
            }
        }
    }

    // region UserActions
    fun onBackClicked() {
        navigation.postValue(BudgetControlSalaryPaymentsNavigation.GoBack)
    }

    fun onAccountSelected(link: LinkedAccount) {
        // The selection must be stored before the check, because hasPrimaryAccountSelected reads
        // it.
        selectedLinkedAccountView = link
        if (hasPrimaryAccountSelected) {
            linkedAccountsEffect.postValue(LinkedAccountsEffect.HideInfoNotification)
        } else {
            linkedAccountsEffect.postValue(LinkedAccountsEffect.ShowInfoNotification)
        }
    }

    fun onContinueClicked() {
        if (hasPrimaryAccountSelected) {
            handleContinueWithPrimaryAccount()
        } else {
            // Continuing with a non-primary account never navigates; the view only receives an
            // error effect.
            linkedAccountsEffect.postValue(LinkedAccountsEffect.NoPrimaryAccountError)
        }
        // The tap is tracked in both branches, whether or not the user moves on.
        trackContinueClicked()
    }

    private fun handleContinueWithPrimaryAccount() {
        val bankName = selectedLinkedAccountView?.bankDisplayName.orEmpty()
        // A null selection or a null status is not EXPIRED, so it falls through to navigation.
        val linkConnectionStatus = selectedLinkedAccountView?.linkConnectionStatus
        if (linkConnectionStatus == LinkConnectionStatus.EXPIRED) {
            linkedAccountsEffect.postValue(LinkedAccountsEffect.ExpiredAccountError(bankName))
        } else {
            navigation.postValue(BudgetControlSalaryPaymentsNavigation.YourIncome(bankName))
        }
    }
    // endregion

    // region Tracking
    private fun trackScreen() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Page.SALARY_ACCOUNT_CONFIRM.value
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, parameters)
    }

    /**
     * Reports the load failure as a toast event, with the toast's value sent under the page_name
     * key.
     */
    private fun trackError() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Toast.SALARY_ACCOUNT_ERROR.value
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TOAST, parameters)
    }

    private fun trackContinueClicked() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Page.SALARY_ACCOUNT_CONFIRM.value,
            "button_name" to BudgetControlEvents.Button.CONTINUE.value
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TAP, parameters)
    }
    // endregion
}
