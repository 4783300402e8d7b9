/*
 * Loads and presents the budget control overview section. `initialize` posts a loading effect,
 * then starts two separate loads in `viewModelScope`. The first load turns the overview into a
 * section view with chart data and an alert state. The second load fetches the pocket account and
 * then interest products before it posts a `Pocket`. Any failure in either chain posts a `Failure`
 * effect and saves the failure text to the logs, and only the overview load posts `Success`. Click
 * handlers read the latest posted LiveData values to build navigation events and send analytics on
 * pocket taps.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverview
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlOverviewUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSpendingData
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSpendingDataItem
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.views.PlumAlertView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlOverviewSectionViewModel : ViewModel(), KoinComponent {

    /**
     * Each dependency is resolved through Koin on first access, not when the view model is built.
     */
    private val getBudgetControlOverviewUseCase: GetBudgetControlOverviewUseCase by inject()
    private val getBudgetControlPocketUseCase: GetBudgetControlPocketUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val saveLogsUseCase: SaveLogsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val navigation = SingleLiveEvent<BudgetControlOverviewSectionNavigation>()
    val viewEffect = SingleLiveEvent<BudgetControlOverviewSectionEffect>()
    /**
     * Holds the latest section view; `onEditWeeklyAllowancesClicked` reads its `weeklyInstalments`
     * from here.
     */
    val budgetControlOverviewSectionView = MutableLiveData<BudgetControlOverviewSectionView>()
    val pocket = MutableLiveData<Pocket>()

    fun initialize() {
        // `Loading` is posted before either load starts. Nothing here orders the two load
        // callbacks, so a `Failure` from the pocket chain can arrive before or after the
        // overview's `Success`.
        viewEffect.postValue(BudgetControlOverviewSectionEffect.Loading)
        postOverviewSectionView()
        postPocketView()
        trackScreen()
    }

    private fun postOverviewSectionView() {
        getBudgetControlOverviewUseCase(viewModelScope) { useCase ->
            useCase.onSuccess {
                // The effect is posted before the view data, and both go through `postValue`.
                viewEffect.postValue(BudgetControlOverviewSectionEffect.Success)
                budgetControlOverviewSectionView.postValue(buildOverviewSectionView(it))
            }.onFailure {
                handleNetworkFailure(it)
            }
        }
    }

    private fun postPocketView() {
        getBudgetControlPocketUseCase(viewModelScope) { useCase ->
            useCase.onSuccess { pocket ->
                buildAndPostPocket(pocket)
            }.onFailure {
                handleNetworkFailure(it)
            }
        }
    }

    /**
     * A `Pocket` needs both the account and the interest products. If the products call fails, no
     * pocket is posted and the failure effect is shown, even though the account loaded.
     */
    private fun buildAndPostPocket(account: Account) {
        interestProductUseCase(viewModelScope) { result ->
            result.onSuccess { products ->
                pocket.postValue(
                    Pocket.fromAccount(
                        account,
                        products
                    )
                )
            }.onFailure { failure ->
                handleNetworkFailure(failure)
            }
        }
    }

    /**
     * Builds two chart items: money spent in a fixed info colour, and left-to-spend in a colour
     * picked from the status name. The alert state maps on that same name: for example, `WARNING`
     * gives `WARNING_STANDARD`, and a name matching none of the three types gives
     * `SUCCESS_STANDARD`.
     */
    fun buildOverviewSectionView(budgetControlOverview: BudgetControlOverview): BudgetControlOverviewSectionView {
        val data = BudgetControlSpendingData(
            BudgetControlSpendingDataItem(
                budgetControlOverview.moneySpent,
                R.color.info_dark
            ),
            BudgetControlSpendingDataItem(
                budgetControlOverview.leftToSpend,
                BudgetControlSpendingDataItem.getStatusColor(budgetControlOverview.status.name)
            )
        )
        // Unknown statuses fall back to the success style
        val state = when (budgetControlOverview.status.name) {
            BudgetControlOverviewStatusType.ON_TRACK -> PlumAlertView.State.SUCCESS_STANDARD
            BudgetControlOverviewStatusType.DANGER -> PlumAlertView.State.ERROR_STANDARD
            BudgetControlOverviewStatusType.WARNING -> PlumAlertView.State.WARNING_STANDARD
            else -> PlumAlertView.State.SUCCESS_STANDARD
        }
        // The constructor arguments are positional, so their order must match
        // `BudgetControlOverviewSectionView`. Both the status text and the whole status object are
        // passed in.
        return BudgetControlOverviewSectionView(
            state,
            data,
            budgetControlOverview.daysUntilNextInstalment,
            budgetControlOverview.status.text,
            budgetControlOverview.status,
            budgetControlOverview.instalmentStatus,
            budgetControlOverview.instalments
        )
    }

    /**
     * Every failure from the three calls ends here, so all of them look the same to the view. Only
     * `failure.toString()` is logged.
     */
    fun handleNetworkFailure(failure: Failure) {
        viewEffect.postValue(BudgetControlOverviewSectionEffect.Failure)
        saveLogsUseCase(failure.toString())
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlOverviewSectionNavigation.GoBack)
    }

    fun onEditWeeklyAllowancesClicked() {
        // If no section view has been delivered yet, this falls back to an empty list, so the edit
        // screen opens with no instalments.
        val instalments =
            budgetControlOverviewSectionView.value?.weeklyInstalments ?: listOf()
        navigation.postValue(
            BudgetControlOverviewSectionNavigation.EditWeeklyAllowances(
                BudgetControlInstalments(instalments)
            )
        )
    }

    fun onPocketClicked() {
        // Navigation happens only when a pocket has been posted and its id is non-null. Otherwise
        // the tap does nothing visible.
        pocket.value?.let { pocket ->
            pocket.id?.let { id ->
                navigation.postValue(
                    BudgetControlOverviewSectionNavigation.PocketDetails(
                        id
                    )
                )
            }
        }
        // The tap is tracked even when no navigation took place.
        trackPocketClicked()
    }

    private fun trackScreen() {
        // The screen event is tagged with the overview page and the overview tab button name. It
        // is sent once per `initialize` call, whatever the loads return.
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(
                "page_name" to
                    BudgetControlEvents.Page.OVERVIEW_AND_TRACKER.value,
                "button_name" to BudgetControlEvents.Button.OVERVIEW_TAB.value
            )
        )
    }

    private fun trackPocketClicked() {
        // Uses the same page name as the screen event, with the maximiser pocket button name.
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to
                    BudgetControlEvents.Page.OVERVIEW_AND_TRACKER.value,
                "button_name" to
                    BudgetControlEvents.Button.MAXIMISER_POCKET.value
            )
        )
    }
}
