/*
 * Drives the interest terms screen shown before a savings account is created. initialize sets a
 * loading state, fetches the terms for the account's interest type and sends a screen analytics
 * event, and the fetch result replaces the loading state with success or failure. Continue takes
 * one of two paths: for budget control it reports success and navigates straight on; otherwise it
 * hands the account and all three output streams to the injected delegate, which creates the
 * account and reports progress, validation issues and navigation through them. Back is ignored
 * while the delegate reports an operation in progress.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.usecase.GetInterestTermsUseCase
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.views.BackNavigationEvent
import com.renterio.app.features.savings.view.views.BudgetControlNavigationEvent
import com.renterio.app.features.savings.view.views.NavigationEvent
import com.renterio.app.features.savings.view.views.PocketViewEffect
import com.renterio.app.features.savings.view.views.TermsViewState
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InterestTermsViewModel(
    private val accountToCreate: CreateAccount,
    private val isBudgetControl: Boolean,
    private val navDetails: NavigationDetails? = null,
) : ViewModel(), KoinComponent {
    private val createAccountDelegate: CreateAccountDelegate by inject()
    private val getInterestTermsUseCase: GetInterestTermsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val navigationEventLiveData = SingleLiveEvent<NavigationEvent>()
    val viewEffectLiveData = MutableLiveData<PocketViewEffect>()
    val validationIssueSingleEventEdit = SingleLiveEvent<CreateEditPocketValidationIssue>()

    val termsLiveData = MutableLiveData<TermsViewState>()

    /**
     * Must be called before the view can show terms. Loading is set synchronously first, so the
     * view shows it until the asynchronous callback replaces it.
     */
    fun initialize() {
        termsLiveData.value = TermsViewState.Loading
        getInterestTerms()

        // Track screen event
        trackScreenEvent()
    }

    private fun getInterestTerms() {
        getInterestTermsUseCase.invoke(
            GetInterestTermsUseCase.Params(
                accountToCreate.interestType
            ),
            this.viewModelScope
        ) {
            // Whichever of the two handlers matches the outcome writes termsLiveData. That value
            // is either Success or Failure, and it replaces Loading.
            it.onSuccess { terms -> onTermsReceived(terms) }
            it.onFailure { onTermsFailure() }
        }
    }

    internal fun onTermsReceived(terms: InterestTerms) {
        // Only the termsAndConditions text from the returned terms reaches the view state.
        termsLiveData.value = TermsViewState.Success(terms.termsAndConditions)
    }

    internal fun onTermsFailure() {
        termsLiveData.value = TermsViewState.Failure
    }

    fun onContinueClicked() {
        // postValue hands values to the main thread and keeps only the latest pending one. In the
        // budget-control branch, if LOADING and SUCCESS_CREATE are both posted before the main
        // thread runs, observers may see only SUCCESS_CREATE.
        viewEffectLiveData.postValue(PocketViewEffect(CreateEditPocketNetworkStatus.LOADING))

        if (isBudgetControl) {
            viewEffectLiveData.postValue(PocketViewEffect(CreateEditPocketNetworkStatus.SUCCESS_CREATE))
            navigationEventLiveData.postValue(BudgetControlNavigationEvent)
        } else {
            // The safe cast passes null to the delegate when navDetails is null or any
            // NavigationDetails type other than DepositViewNavigationDetails.
            createAccountDelegate.createAccount(
                accountToCreate,
                viewModelScope,
                navigationEventLiveData,
                validationIssueSingleEventEdit,
                viewEffectLiveData,
                navDetails as? DepositViewNavigationDetails,
            )
        }
    }

    fun onBackPressed() {
        // The in-progress flag is owned by the delegate, so back navigation is blocked only while
        // its account creation is still running.
        if (createAccountDelegate.isOperationInProgress) {
            return
        }

        navigationEventLiveData.postValue(BackNavigationEvent)
    }

    private fun trackScreenEvent() {
        // The fixed page_name and source properties tag this screen view as reached from the
        // interest summary. The trailing argument is passed as null.
        analyticsUseCase.sendAnalyticsEvent(
            events = PocketEvents.INTEREST_TERMS_SCREEN,
            properties = mapOf(
                "page_name" to "interest_detailed_terms",
                "source" to "interest_summary"
            ),
            null
        )
    }
}
