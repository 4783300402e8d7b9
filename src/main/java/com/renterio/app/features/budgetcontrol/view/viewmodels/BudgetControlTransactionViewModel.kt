/*
 * Holds one budget control transaction for a detail screen where the user can exclude it. The
 * transaction passed in is exposed unchanged through transactionLiveData, and initialize records a
 * screen view. The exclude tap first sends a tap event tagged with the transaction label, then
 * posts navigation that carries the same transaction.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTransactionNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlTransactionViewModel(
    val transaction: BudgetControlTransaction
) : ViewModel(), KoinComponent {

    // region Injected
    private val analyticsUseCase: AnalyticsUseCase by inject()
    // endregion

    // region LiveData
    val navigation = SingleLiveEvent<BudgetControlTransactionNavigation>()
    /**
     * Seeded with the constructor's transaction and never reassigned here, so observers receive
     * that value as soon as they are active.
     */
    val transactionLiveData = MutableLiveData(transaction)
    // endregion

    fun initialize() {
        trackScreen()
    }

    fun onExcludeClicked() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Page.EXCLUDE_TRANSACTION.value,
            "transaction" to transaction.label
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TAP, parameters)
        // Navigation is posted after the analytics event and carries the whole transaction object,
        // not just its label.
        navigation.postValue(
            BudgetControlTransactionNavigation.ExcludeTransaction(transaction)
        )
    }

    // region UserActions
    fun onBackClicked() {
        navigation.postValue(BudgetControlTransactionNavigation.GoBack)
    }
    // endregion

    // region Tracking
    private fun trackScreen() {
        // region parameters
        val parameters = mapOf(
            "page_name" to BudgetControlEvents.Page.EXCLUDE_TRANSACTION.value
        )
        // endregion
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, parameters)
    }
    // endregion
}
