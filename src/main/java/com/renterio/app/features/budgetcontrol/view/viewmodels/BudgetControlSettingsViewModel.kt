/*
 * Backs the budget control settings screen. initialize records a screen-view analytics event, and
 * each of the two tap handlers posts one navigation event for the view to observe: either going
 * back or going to pause and withdrawal.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSettingsNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlSettingsViewModel : ViewModel(), KoinComponent {

    // region Injected
    private val analyticsUseCase: AnalyticsUseCase by inject()
    // endregion

    // region LiveData
    val navigation = SingleLiveEvent<BudgetControlSettingsNavigation>()
    // endregion

    fun initialize() {
        // Each call sends another screen-view event, so repeated initialize calls are counted
        // again.
        trackScreen()
    }

    // region UserActions
    fun onBackClicked() {
        navigation.postValue(BudgetControlSettingsNavigation.GoBack)
    }

    /**
     * Only posts the navigation event; unlike the screen view, this tap sends no analytics.
     */
    fun onPauseAndWithdrawalClicked() {
        navigation.postValue(BudgetControlSettingsNavigation.PauseAndWithdrawal)
    }
    // endregion

    // region Tracking
    private fun trackScreen() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Page.SETTINGS.value
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, parameters)
    }
    // endregion
}
