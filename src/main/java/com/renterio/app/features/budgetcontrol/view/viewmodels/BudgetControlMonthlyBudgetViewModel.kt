/*
 * Turns a given BudgetControl into pie chart data for the monthly budget summary and passes that
 * same object on to the weekly allowance step. initialize must be called to publish the BudgetView
 * and log the screen. Continue posts navigation first and then logs a tap.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlMonthlyBudgetNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.ui.utils.parseColor
import com.renterio.utilities.blank
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlMonthlyBudgetViewModel(private val budgetControl: BudgetControl) :
    ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()
    val navigation = SingleLiveEvent<BudgetControlMonthlyBudgetNavigation>()
    val budgetView = MutableLiveData<BudgetView>()

    fun initialize() {
        postBudgetView()
        trackScreen()
    }

    private fun postBudgetView() {
        val breakdown = budgetControl.breakdown
        // Each breakdown item becomes one slice, sized by its amount converted to Float. The
        // colours below are mapped from the same list, so slice i gets item i's colour.
        val values = breakdown.map { PieEntry(it.amount.amount.toFloat()) }
        val pieSet = PieDataSet(values, String.blank()).apply {
            // A text size of 0 keeps slice values from being drawn on the chart.
            valueTextSize = 0f
            colors = breakdown.map { it.color.parseColor() }
        }
        // BudgetView carries the chart data together with the spending and total budgets and the
        // raw breakdown.
        budgetView.postValue(
            BudgetView(
                PieData(pieSet),
                budgetControl.spendingBudget,
                budgetControl.totalBudget,
                budgetControl.breakdown
            )
        )
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlMonthlyBudgetNavigation.GoBack)
    }

    fun onContinueClicked() {
        // The weekly allowance step receives the same BudgetControl this screen was built from.
        navigation.postValue(BudgetControlMonthlyBudgetNavigation.WeeklyAllowance(budgetControl))
        trackContinueClicked()
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.SPEND_SUMMARY.value)
        )
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.SPEND_SUMMARY.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }
}
