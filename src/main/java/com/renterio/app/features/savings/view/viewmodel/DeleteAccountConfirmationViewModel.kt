/*
 * Drives the screen shown after a pocket is deleted. initialize sends one analytics event, then
 * starts two loads: the subscription plan, whose callback chains into the feature-flag load, and
 * an independent accounts load. When the flags arrive, interactions are enabled through a single
 * live event. createClicked then combines the flags, accounts and plan to pick a navigation
 * target, which is posted on actionSingleLiveEvent; the done and back actions post ToAccounts.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.ScreenNavigationAction
import com.renterio.app.features.savings.view.views.ToAccounts
import com.renterio.app.features.savings.view.views.ToCreate
import com.renterio.app.features.savings.view.views.ToInterestCreation
import com.renterio.app.features.savings.view.views.ToInterestUpsell
import com.renterio.app.features.savings.view.views.ToUpsell
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * wasInterestAccount only selects which deletion analytics event initialize sends.
 */
class DeleteAccountConfirmationViewModel(
    private val wasInterestAccount: Boolean
) : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()
    private val getAccountsUseCase by inject<GetAccountsUseCase>()
    private val interestProductUseCase by inject<InterestProductUseCase>()
    private val getFeaturesUseCase by inject<GetFeaturesUseCase>()
    private val getSubscriptionPlanUseCase by inject<GetSubscriptionPlanUseCase>()

    @VisibleForTesting
    lateinit var featuresEnabled: List<Feature>
    /**
     * Stays null until the accounts load succeeds; on failure it remains null and is passed as
     * null to the interest-pocket checks.
     */
    private var accounts: List<Account>? = null
    private lateinit var subscriptionPlan: SubscriptionPlan


    val actionSingleLiveEvent = SingleLiveEvent<ScreenNavigationAction>()
    val enableInteractionsSingleLiveEvent = SingleLiveEvent<Boolean>()

    fun initialize() {
        sendAnalyticsEvent()
        // Features are requested only from inside the plan callback, so subscriptionPlan is
        // assigned before featuresEnabled. Once enableInteractionsSingleLiveEvent fires, both
        // lateinit fields read by createClicked are set.
        getSubscriptionPlan()
        getAccountsUseCase(viewModelScope) { result ->
            result.onSuccess {
                handleAccountResult(it)
            }
        }
    }

    private fun getSubscriptionPlan() {
        getSubscriptionPlanUseCase(viewModelScope) {
            subscriptionPlan = it
            getEnabledFeatures()
        }
    }

    @VisibleForTesting
    internal fun handleAccountResult(accountList: List<Account>) {
        accounts = accountList
    }

    private fun sendAnalyticsEvent() {
        if (wasInterestAccount) {
            analyticsUseCase.sendAnalyticsEvent(PocketEvents.INTEREST_POCKET_DELETED_SUCCESS_SCREEN, properties = null)
        } else {
            analyticsUseCase.sendAnalyticsEvent(PocketEvents.POCKET_DELETED_SUCCESS_SCREEN)
        }
    }

    private fun getEnabledFeatures() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onFailure {
                // A failed flag load counts as no features enabled, so interactions are still
                // enabled and createClicked falls through to the plan check.
                handleEnabledFeatures(emptyList())
            }
            result.onSuccess { flags ->
                handleEnabledFeatures(flags)
            }
        }
    }

    @VisibleForTesting
    internal fun handleEnabledFeatures(features: List<Feature>) {
        featuresEnabled = features
        // postValue lets this run from whatever thread the use case callback uses.
        enableInteractionsSingleLiveEvent.postValue(true)
    }

    fun doneClicked() {
        actionSingleLiveEvent.postValue(ToAccounts)
    }

    fun createClicked() {
        // The branch order sets priority: customizable interest pocket, then default, then
        // restricted, then the plan fallback. For example, if all three checks are false and the
        // plan is not Pro, ToUpsell is posted; if the plan is Pro, ToCreate is posted.
        if (interestProductUseCase.canCreateCustomizableInterestPocket(featuresEnabled)) {
            emitCreatePocket()
        } else if (interestProductUseCase.canCreateDefaultInterestPocket(featuresEnabled, accounts)) {
            emitDefaultInterestPocket()
        } else if (interestProductUseCase.canCreateRestrictedInterestPocket(featuresEnabled, accounts)) {
             emitRestrictedInterestPocket()
        } else {
            if (subscriptionPlan.isPro()) {
                emitCreatePocket()
            } else {
                actionSingleLiveEvent.postValue(ToUpsell)
            }
        }
    }

    private fun emitCreatePocket() {
        actionSingleLiveEvent.postValue(ToCreate)
    }

    private fun emitDefaultInterestPocket() {
        // The default interest path always preselects the premium interest pocket for the creation
        // screen.
        val selectedAccount = CreateAccount.premiumInterestPocket
        actionSingleLiveEvent.postValue(ToInterestCreation(selectedAccount))
    }

    private fun emitRestrictedInterestPocket() {
        actionSingleLiveEvent.postValue(ToInterestUpsell)
    }

    fun backClicked() {
        actionSingleLiveEvent.postValue(ToAccounts)
    }

}
