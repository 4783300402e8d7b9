/*
 * Screen model for a tabbed overview and tracker screen. It turns back, settings, edit and
 * transaction taps into navigation events and sends a tap analytics event on each tab selection.
 * It keeps no state of its own besides the navigation stream. Edit and transaction events pass
 * their argument on as it was received.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.BudgetControlEvents.Button
import com.renterio.analytics.events.BudgetControlEvents.Page
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewNavigation
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlOverviewPageType
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BudgetControlOverviewViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()

    val navigation: SingleLiveEvent<BudgetControlOverviewNavigation> = SingleLiveEvent()

    fun onNavigationResult(navigationDetails: BudgetControlInstalments?) {
    }
    fun onBackClicked() {
        navigation.postValue(BudgetControlOverviewNavigation.GoBack)
    }

    /**
     * A null tab gives a null position, which falls into the empty button name branch below.
     */
    fun onTabSelected(tab: TabLayout.Tab?) {
        trackTabClicked(tab?.position)
    }

    private fun trackTabClicked(position: Int?) {
        // The tab position is compared with each page type's position. For example, a tab at
        // OVERVIEW's position reports OVERVIEW_TAB. Any other position, including null, gives an
        // empty name, and the event is still sent.
        val buttonName = when (position) {
            BudgetControlOverviewPageType.OVERVIEW.position -> Button.OVERVIEW_TAB.value
            BudgetControlOverviewPageType.TRACKER.position -> Button.TRACKER_TAB.value
            else -> String.empty()
        }
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                Pair("page_name", Page.OVERVIEW_AND_TRACKER.value),
                Pair("button_name", buttonName)
            )
        )
    }

    fun onSettingsClicked() {
        navigation.postValue(BudgetControlOverviewNavigation.BudgetControlSettings)
    }

    fun onEditClicked(budgetControlInstalments: BudgetControlInstalments) {
        // The instalments object is handed to the destination as it was received.
        navigation.postValue(BudgetControlOverviewNavigation.EditWeeklyAllowances(budgetControlInstalments))
    }

    fun onTransactionClicked(transaction: BudgetControlTransaction) {
        // The tapped transaction is forwarded to the details destination.
        navigation.postValue(BudgetControlOverviewNavigation.TransactionDetails(transaction))
    }
}
