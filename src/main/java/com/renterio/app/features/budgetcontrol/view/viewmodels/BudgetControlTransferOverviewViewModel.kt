/*
 * Drives the screen that confirms a budget transfer for the one BudgetControl passed in at
 * construction. initialize builds a TransferOverviewView from today's date and that budget
 * control's transfer amount, total budget and indexed instalments, posts it to
 * transferOverviewView, and sends a screen analytics event. The button handlers post one-off
 * destinations to navigation. The continue handler first asks GetFeaturesUseCase for the enabled
 * features, then picks between the interest pocket terms and the subscription upsell. The feature
 * and analytics use cases are resolved lazily through Koin.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlInstalmentView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTransferOverviewNavigation
import com.renterio.app.features.budgetcontrol.view.model.TransferOverviewView
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.ui.utils.parseEpochToSimpleISO8601
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlTransferOverviewViewModel(
    private val budgetControl: BudgetControl,
) : ViewModel(), KoinComponent {
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    val navigation: SingleLiveEvent<BudgetControlTransferOverviewNavigation> = SingleLiveEvent()
    val transferOverviewView = MutableLiveData<TransferOverviewView>()

    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Meant to be called once the screen is ready; calling it again reposts the view and sends
     * another screen event.
     */
    fun initialize() {
        postTransferOverviewView()
        trackScreen()
    }

    private fun postTransferOverviewView() {
        // The date shown is read from the clock when the view is posted, not taken from the budget
        // control.
        val currentDate = parseEpochToSimpleISO8601(getCurrentTimemillis())
        val transferAmount = budgetControl.budgetToBeTransferred
        val totalBudget = budgetControl.totalBudget
        // Each instalment is passed with its position in the list, so the view object knows its
        // index.
        val instalments = budgetControl.instalments.mapIndexed { index, instalment ->
            BudgetControlInstalmentView.fromBudgetControlInstalment(instalment, index)
        }
        // postValue hands the value to the main thread, so observers see it on a later frame
        // rather than immediately.
        transferOverviewView.postValue(
            TransferOverviewView(currentDate, transferAmount, totalBudget, instalments)
        )
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlTransferOverviewNavigation.GoBack)
    }

    fun onContinueClicked() {
        // Features are fetched asynchronously in viewModelScope. Navigation is posted only on
        // success, so a failed lookup leaves the user on this screen.
        getFeaturesUseCase(viewModelScope) { useCase ->
            useCase.onSuccess { featuresList ->
                if (featuresList.contains(Feature.BUDGET_CONTROL_ACCESS)) {
                    navigation.postValue(
                        BudgetControlTransferOverviewNavigation.InterestPocketTCs(
                            accountToCreate = CreateAccount.premiumInterestPocket
                        )
                    )
                } else {
                    navigation.postValue(
                        BudgetControlTransferOverviewNavigation.SubscriptionsDetails(
                            source = SubscriptionUpsellSource.BUDGET_CONTROL
                        )
                    )
                }
            }
        }
        // The tap is tracked at once, before the feature lookup finishes and whatever its outcome.
        trackContinueClicked()
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.POCKET_TRANSFER_CONFIRM.value))
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.POCKET_TRANSFER_CONFIRM.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }
}
