/*
 * Drives an interest-information screen for an account that is about to be created. On initialize
 * it loads a summary of terms for the account's interest type into one LiveData, and loads
 * interest products to build the displayed info state in another. The chosen product is held in a
 * lateinit field that the state builder and the partner-click handler both read, so those paths
 * depend on the product load succeeding first. Button and back handlers emit navigation events,
 * and a constructor flag splits analytics between a budget-control flow and a regular one.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.GetInterestTermsUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.InterestInfoNavigationEvent
import com.renterio.app.features.savings.view.views.InterestInfoState
import com.renterio.app.features.savings.view.views.SummaryState
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Tag sent with the failure text to the logging use case when loading interest products fails.
 */
private const val INTEREST_USECASE_FAILED = "interest_usecase_failed"

class InterestInfoViewModel(
    private val accountToCreate: CreateAccount,
    private val isBudgetControl: Boolean = false,
    private val navDetails: NavigationDetails? = null
) : ViewModel(), KoinComponent {

    /**
     * Set only in handleSuccess; reading it before that throws
     * UninitializedPropertyAccessException, which affects getInfoStateForAccount and
     * onInterestPartnerClicked.
     */
    private lateinit var interestProduct: InterestProduct

    private val interestProductUseCase: InterestProductUseCase by inject()
    private val postLogUseCase: PostLogUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getInterestTermsUseCase: GetInterestTermsUseCase by inject()

    val navigationEventLiveData = SingleLiveEvent<InterestInfoNavigationEvent>()
    val interestInfoLiveData = SingleLiveEvent<InterestInfoState>()
    /**
     * Plain MutableLiveData, so the last summary state stays available to observers that subscribe
     * later.
     */
    val summaryOfTermsLiveData = MutableLiveData<SummaryState>()

    /**
     * Starts both loads; the terms request sets Loading synchronously before the product request
     * is launched.
     */
    fun initialize() {
        getInterestTerms(accountToCreate)
        getInterestProducts(accountToCreate)
    }

    private fun getInterestTerms(accountToCreate: CreateAccount) {
        // Set with value rather than postValue, so this must run on the main thread.
        summaryOfTermsLiveData.value = SummaryState.Loading
        getInterestTermsUseCase(
            GetInterestTermsUseCase.Params(
                accountToCreate.interestType
            ), viewModelScope
        ) {
            it.onSuccess {
                summaryOfTermsLiveData.value =
                    SummaryState.Summary(it.summaryOfTerms)
            }
            it.onFailure {
                summaryOfTermsLiveData.value =
                    SummaryState.Failure
            }
        }
    }


    private fun getInterestProducts(accountToCreate: CreateAccount) {
        // Only success or failure is used; the result itself is ignored and the products are read
        // back through getSupportedInterestAccountTypes in handleSuccess.
        interestProductUseCase(viewModelScope) {
            it.onSuccess { handleSuccess(accountToCreate) }
            it.onFailure { failure -> handleUseCaseFailure(failure) }
        }
        // Sent right after the request is launched, without waiting for its outcome.
        trackScreen(isBudgetControl)
    }

    @VisibleForTesting
    internal fun handleSuccess(accountToCreate: CreateAccount) {
        val interestType = accountToCreate.interestType
        // Takes the first supported product whose type equals the account's type; if none matches,
        // a no-interest product with rate 0.0 is used, so the field is always set on this path.
        // Example: an EASY_ACCESS_FREE account with no matching product gets the fallback, yet
        // getInfoStateForAccount still switches on EASY_ACCESS_FREE and shows the fallback's
        // ratePercentage.
        interestProduct =
            interestProductUseCase.getSupportedInterestAccountTypes().find { it.type == interestType }
                ?: InterestProduct(
                    type = InterestType.NO_INTEREST,
                    rate = 0.0
                )
        postNormalState(accountToCreate)
    }

    @VisibleForTesting
    internal fun handleUseCaseFailure(failure: Failure) {
        postLogUseCase.invoke(PostLogUseCase.Params(INTEREST_USECASE_FAILED, "$failure"))
        // postValue lets this run from any thread; observers receive the state on the main thread
        // later.
        interestInfoLiveData.postValue(InterestInfoState.Error())
    }

    private fun postNormalState(accountToCreate: CreateAccount) {
        val infoStateForAccount = getInfoStateForAccount(accountToCreate.interestType)
        interestInfoLiveData.postValue(infoStateForAccount)
    }

    /**
     * Only the two easy-access types get a rate, provider label and title; every other type gets a
     * Normal state with its default arguments.
     */
    private fun getInfoStateForAccount(interestType: InterestType): InterestInfoState {
        return when (interestType) {
            InterestType.EASY_ACCESS_PREMIUM, InterestType.EASY_ACCESS_FREE -> InterestInfoState.Normal(
                interestRate = interestProduct.ratePercentage,
                providerLabel = getProviderLabel(interestProduct.providerName),
                accountTitle = R.string.interestEasyAccessKey
            )
            else -> InterestInfoState.Normal()
        }
    }

    /**
     * Lowercases the name so matching ignores case; one known provider maps to its label resource
     * and any other name maps to the empty-label resource.
     */
    private fun getProviderLabel(providerName: String): Int {
        return when (providerName.lowercase()) {
            "investec" -> R.string.investecKey
            else -> R.string.emptyKey
        }
    }

    /**
     * Requires a prior successful product load, because it reads interestProduct.
     */
    fun onInterestPartnerClicked() {
        navigationEventLiveData.value =
            InterestInfoNavigationEvent.PartnerInfo(interestProduct.providerName)
    }

    /**
     * Passes the constructor inputs unchanged to the terms step; analytics is sent after the event
     * is set.
     */
    fun onContinueClicked() {
        navigationEventLiveData.value =
            InterestInfoNavigationEvent.TermsAndConditions(
                accountToCreate,
                isBudgetControl,
                navDetails
            )
        trackContinueClicked(isBudgetControl)
    }

    /**
     * The budget-control flow returns to its transfer overview instead of a plain back navigation.
     */
    fun onBackPressed() {
        navigationEventLiveData.value =
            if (isBudgetControl) InterestInfoNavigationEvent.GoBackToBudgetControlTransferOverview else InterestInfoNavigationEvent.GoBack
    }

    /**
     * Budget-control sends only a page-name entry; the regular flow also sends a source entry and
     * passes null as a third argument.
     */
    private fun trackScreen(isBudgetControl: Boolean) {
        if (isBudgetControl) {
            analyticsUseCase.sendAnalyticsEvent(
                BudgetControlEvents.SCREEN,
                mapOf(
                    "page_name" to BudgetControlEvents.Page.INTEREST_POCKET_TCS_CONFIRM_SCREEN.value
                )
            )
        } else {
            analyticsUseCase.sendAnalyticsEvent(
                PocketEvents.INTEREST_SUMMARY_SCREEN,
                mapOf("page_name" to "interest_summary", "source" to String.empty()),
                null
            )
        }
    }

    /**
     * Only the budget-control flow records the continue tap; the regular flow sends nothing here.
     */
    private fun trackContinueClicked(isBudgetControl: Boolean) {
        if (isBudgetControl) {
            analyticsUseCase.sendAnalyticsEvent(
                BudgetControlEvents.TAP,
                mapOf(
                    "page_name" to BudgetControlEvents.Page.INTEREST_POCKET_TCS_CONFIRM_SCREEN.value,
                    "button_name" to BudgetControlEvents.Button.CONTINUE.value
                )
            )
        }
    }
}
