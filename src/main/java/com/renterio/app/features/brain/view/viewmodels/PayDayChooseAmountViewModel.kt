/*
 * Sets up a payday saving screen that offers three saving options as fixed fractions (5%, 2.5% and
 * 1.25%) of the payday amount and shows the chosen one as a two-slice chart. Each option's amount
 * is rounded down to a whole value and shown as a count of the largest item in PayDaysItems that
 * fits into it at least twice. The select methods change the shared selected fraction and re-post
 * the chart. The custom-amount and continue actions read that same fraction when pressed, so they
 * carry whatever option was selected last, or 5% if none was.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.brain.view.models.AmountItems
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationAction
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysItems
import com.renterio.app.features.brain.view.models.PaydayChartAmountData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount

import kotlin.math.floor

import org.koin.core.component.KoinComponent

/**
 * Fractions of the payday amount, not whole percentages; each is half the one before.
 */
private const val FIVE_PERCENT = 0.05f
private const val TWO_POINT_FIVE_PERCENT = 0.025f
private const val ONE_POINT_TWENTY_FIVE_PERCENT = 0.0125f
private const val ONE_HUNDRED_PERCENT = 1f

class PayDayChooseAmountViewModel(val navigationDetails: PayDayChooseAmountNavigationDetails) : ViewModel(), KoinComponent {

    val payDayChooseAmountNavigationAction = SingleLiveEvent<PayDayChooseAmountNavigationAction>()
    /**
     * Shared state read by the chart and by both navigation builders; it stays at 5% until a
     * select method runs.
     */
    private var savingPercentSelected: Float = FIVE_PERCENT
    private var amount: Amount = navigationDetails.payDayAmount

    /**
     * Built on first access only; the three options depend on the fixed payday amount, so the list
     * is never re-posted.
     */
    val amountItemsLiveData: MutableLiveData<List<AmountItems>> by lazy {
        MutableLiveData<List<AmountItems>>().also {
            it.value = createAmountItemList()
        }
    }

    val chartDataLiveData: MutableLiveData<List<PaydayChartAmountData>> by lazy {
        MutableLiveData<List<PaydayChartAmountData>>().also {
            it.value = createChartData(savingPercentSelected)
        }
    }

    /**
     * The two slices always add up to the whole amount: for 1000 at 0.025 the saving is 25 and the
     * rest 975, with fractions 0.025 and 0.975.
     */
    private fun createChartData(savingPercent: Float): List<PaydayChartAmountData> {
        val amountSelected = createSavingAmount(savingPercentSelected)
        val amountRemaining = amount.minus(amountSelected)
        return listOf(
                PaydayChartAmountData(
                        payDayChartData = savingPercent,
                        payDayAmountData = amountSelected
                ),
                PaydayChartAmountData(
                        payDayChartData = ONE_HUNDRED_PERCENT - savingPercent,
                        payDayAmountData = amountRemaining
                )
        )
    }

    private fun createAmountItemList(): List<AmountItems> {
        // Each fraction becomes a rounded-down amount before it is matched to an item.
        val mostGenerousSaving = findItem(createSavingAmount(FIVE_PERCENT))
        val recommendedSaving = findItem(createSavingAmount(TWO_POINT_FIVE_PERCENT))
        val nearestSaving = findItem(createSavingAmount(ONE_POINT_TWENTY_FIVE_PERCENT))

        return listOf(
                AmountItems(
                        payDaysItem = mostGenerousSaving.first,
                        quantity = mostGenerousSaving.second,
                        savingAmount = createSavingAmount(FIVE_PERCENT)
                ),
                AmountItems(
                        payDaysItem = recommendedSaving.first,
                        quantity = recommendedSaving.second,
                        savingAmount = createSavingAmount(TWO_POINT_FIVE_PERCENT)
                ),
                AmountItems(
                        payDaysItem = nearestSaving.first,
                        quantity = nearestSaving.second,
                        savingAmount = createSavingAmount(ONE_POINT_TWENTY_FIVE_PERCENT)
                )
        )
    }

    /**
     * Floor rounds down, so 1999 at 5% gives 99.95 and then 99.
     */
    private fun createSavingAmount(percent: Float) = Amount(
            floor(amount.amount * percent)
    )

    // Picks the most valuable item that fits at least twice into the amount
    private fun findItem(amountValue: Amount): Pair<PayDaysItems, Int> {
        // Sorting by value, largest first, makes the first match the largest item that fits.
        val items = PayDaysItems.values().toList().sortedByDescending { it.amount.amount }
        items.forEach {
            val multiplier = amountValue.amount / it.amount.amount
            // For a saving of 25 and an item worth 10 the ratio is 2.5, so that item is returned
            // with a count of 2, the ratio cut down to a whole number.
            if (multiplier >= 2) return Pair(it, multiplier.toInt())
        }
        // Fallback when nothing fits twice, including a saving of zero.
        return Pair(PayDaysItems.CARRIER_BAG, 1)
    }

    fun onBackPressed() {
        // postValue lets this run from any thread; the event is delivered once to the observer.
        payDayChooseAmountNavigationAction.postValue(PayDayChooseAmountNavigationAction.GoBack)
    }

    fun selectFivePercentPaydayAmount() = selectPaydayAmount(FIVE_PERCENT)
    fun selectTwoPointFivePercentPaydayAmount() = selectPaydayAmount(TWO_POINT_FIVE_PERCENT)
    fun selectOneTwentyFiveFivePercentPaydayAmount() = selectPaydayAmount(ONE_POINT_TWENTY_FIVE_PERCENT)

    /**
     * Only the chart changes; the amount list stays as first built.
     */
    private fun selectPaydayAmount(percent: Float) {
        savingPercentSelected = percent
        chartDataLiveData.postValue(createChartData(savingPercentSelected))
    }

    fun onSetCustomAmountPressed() {
        payDayChooseAmountNavigationAction.postValue(
                PayDayChooseAmountNavigationAction.GoToCustomAmountScreen(
                        navigationDetails = createNavigationDetails()
                )
        )
    }

    fun onContinuePressed() {
        payDayChooseAmountNavigationAction.postValue(
                PayDayChooseAmountNavigationAction.GoToConfirmationScreen(
                        navigationDetails = createConfirmationDetails()
                )
        )
    }

    /**
     * The saving amount is worked out again from the fraction selected at the moment of the press.
     */
    private fun createNavigationDetails() = PayDayEnterOwnAmountNavigationDetails(
            savingRuleID = navigationDetails.savingRuleID,
            payDayChoice = navigationDetails.payDayChoice,
            savingAmount = createSavingAmount(savingPercentSelected)
    )

    /**
     * Uses the same rounded saving as the chart and the custom-amount screen.
     */
    private fun createConfirmationDetails() = PayDayConfirmationNavigationDetails(
            savingRuleID = navigationDetails.savingRuleID,
            payDayChoice = navigationDetails.payDayChoice,
            payDayAmount = createSavingAmount(savingPercentSelected)
    )
}
