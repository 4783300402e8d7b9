/*
 * Backs the weekly allowance summary and keeps a working copy of a BudgetControl that starts as
 * the constructor argument. Each render turns the instalments into three things, which it posts
 * together to weeklyAllowancesView: a pie chart dataset, a month label taken from the first
 * instalment's start date, and a list of instalment views. Editing sends the current instalments
 * out through navigation. The edited list comes back through onNavigationResult, which replaces
 * the instalments in the working copy and renders again. Continue forwards the working copy to the
 * transfer overview, and screen and tap events go to analytics.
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
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlInstalmentView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWeeklyAllowanceNavigation
import com.renterio.app.features.budgetcontrol.view.model.WeeklyAllowancesView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.parseISO8601SimpleToMonthISO8601
import com.renterio.utilities.blank
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlWeeklyAllowanceViewModel constructor(
    initialBudgetControl: BudgetControl,
) : ViewModel(), KoinComponent {
    val navigation: SingleLiveEvent<BudgetControlWeeklyAllowanceNavigation> = SingleLiveEvent()
    val weeklyAllowancesView = MutableLiveData<WeeklyAllowancesView>()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Holds the latest instalments after any edits, and is what both the edit and continue actions
     * forward.
     */
    var updatedBudgetControl = initialBudgetControl

    fun initialize() {
        postWeeklyAllowancesView(updatedBudgetControl)
        trackScreen()
    }

    private fun postWeeklyAllowancesView(budgetControl: BudgetControl) {
        // Adds one slice per instalment, sized by its amount as a float. For example, instalments
        // of 50 and 150 give slices of one quarter and three quarters of the pie.
        val yValues = budgetControl.instalments.map { PieEntry(it.amount.amount.toFloat()) }
        val dataSet = PieDataSet(yValues, String.blank())
        // The dataset label is blank and the value text size is zero, so the slices carry no
        // visible text.
        dataSet.valueTextSize = 0f
        // Slice colours come from the shared palette in BudgetControlInstalmentView, in instalment
        // order. The chart library wraps around the list when there are more slices than colours.
        dataSet.setColors(BudgetControlInstalmentView.colorList.map { it.parseColor() })

        // Only the first instalment's start date sets the month. With no instalments, or a null
        // start date, the month falls back to an empty string.
        val transferDate = budgetControl.instalments.firstOrNull()?.startDate?.let { parseISO8601SimpleToMonthISO8601(it) }

        weeklyAllowancesView.postValue(
            WeeklyAllowancesView(
                month = transferDate ?: String(),
                pieDataSet = PieData(dataSet),
                spendingBudget = budgetControl.spendingBudget,
                totalBudget = budgetControl.totalBudget,
                instalments = budgetControl.instalments.mapIndexed { index, instalment ->
                    BudgetControlInstalmentView.fromBudgetControlInstalment(instalment, index)
                }
            )
        )
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlWeeklyAllowanceNavigation.GoBack)
    }

    fun onEditWeeklyAllowancesClicked() {
        // Hands the edit screen the working copy's current instalments, so repeated edits start
        // from the previous result.
        navigation.postValue(BudgetControlWeeklyAllowanceNavigation.EditWeeklyAllowances(BudgetControlInstalments(updatedBudgetControl.instalments)))
        trackEditClicked()
    }

    fun onContinueClicked() {
        // Forwards the working copy rather than the constructor argument, so edits reach the
        // transfer overview.
        navigation.postValue(BudgetControlWeeklyAllowanceNavigation.TransferOverview(updatedBudgetControl))
        trackContinueClicked()
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.INSTALMENTS_SUMMARY.value))
    }

    private fun trackEditClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.INSTALMENTS_SUMMARY.value,
                "button_name" to BudgetControlEvents.Button.EDIT.value
            )
        )
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.INSTALMENTS_SUMMARY.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }

    /**
     * A null result or a null instalment list changes nothing and posts nothing. Otherwise only
     * the instalments are replaced, and spendingBudget and totalBudget keep their earlier values.
     */
    fun onNavigationResult(navigationDetails: BudgetControlInstalments?) {
        navigationDetails?.instalments?.let { instalments ->
            updatedBudgetControl = updatedBudgetControl.copy(instalments = instalments)
            postWeeklyAllowancesView(updatedBudgetControl)
        }
    }
}
