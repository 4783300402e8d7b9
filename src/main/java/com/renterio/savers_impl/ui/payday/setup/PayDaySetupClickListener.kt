/*
 * Handles the setup screen's clicks, with selector choosing the action: 0 goes back, 1 posts the
 * frequency message, 2 opens the day picker for the current choice, and any other value validates
 * before moving to the amount screen. Each action only posts an event or message on the fragment's
 * view model and does no navigation itself. The current choice is the value in choiceData, or
 * monthlyChoice when that value is null.
 */
package com.renterio.savers_impl.ui.payday.setup

import android.view.View
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.choose.day.PayDayChooseDayNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.month.PayDaysChooseMonthlyNavigationDetails

internal class PayDaySetupClickListener(
    private val f: PayDaySetupFragment,
    private val selector: Int,
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so behaviour depends on selector alone.
     */
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                f.viewModel.navigateEvents.postValue(PayDaySetupEvent.BackEvent)
            }
            1 -> {
                f.viewModel.messageEvents.postValue(PayDaySetupMessage.ChooseFrequencyEvent)
            }
            2 -> {
                val viewModel = f.viewModel
                val choice = viewModel.choiceData.value ?: viewModel.monthlyChoice
                // Weekly and fortnightly choices both open the week-day picker, and the selected
                // day comes from the view model's cached weeklyChoice or biWeeklyChoice field, not
                // from the choice object itself.
                if (choice is PayDayChoice.WeeklyChoice) {
                    viewModel.navigateEvents.postValue(
                        PayDaySetupEvent.GoToWeekDateSelectionScreen(
                            PayDayChooseDayNavigationDetails(
                                viewModel.weeklyChoice.payDaysSavingDay,
                                PayDaysSavingFrequency.WEEKLY,
                                amount = viewModel.amount
                            )
                        )
                    )
                } else if (choice is PayDayChoice.BiWeeklyChoice) {
                    viewModel.navigateEvents.postValue(
                        PayDaySetupEvent.GoToWeekDateSelectionScreen(
                            PayDayChooseDayNavigationDetails(
                                viewModel.biWeeklyChoice.payDaysSavingDay,
                                PayDaysSavingFrequency.FORTNIGHTLY,
                                amount = viewModel.amount
                            )
                        )
                    )
                } else if (choice is PayDayChoice.MonthlyChoice.SpecificDay) {
                    // A specific-day choice passes specificMonthDay, while the first-or-last
                    // branch below passes selectedPayDay and occurrence instead; both go to the
                    // same month screen.
                    viewModel.navigateEvents.postValue(
                        PayDaySetupEvent.GoToMonthDateSelectionScreen(
                            PayDaysChooseMonthlyNavigationDetails(
                                specificMonthDay = viewModel.specificDayChoice.payMonthDay,
                                frequency = PayDaysSavingFrequency.MONTHLY,
                                amount = viewModel.amount
                            )
                        )
                    )
                } else {
                    // Any PayDayChoice subtype other than the four handled ones throws
                    // NoWhenBranchMatchedException, as an exhaustive when would.
                    if (choice !is PayDayChoice.MonthlyChoice.FirstOrLastDay) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.navigateEvents.postValue(
                        PayDaySetupEvent.GoToMonthDateSelectionScreen(
                            PayDaysChooseMonthlyNavigationDetails(
                                selectedPayDay = viewModel.firstOrLastDayChoice.payDaysSavingDay,
                                occurrence = viewModel.firstOrLastDayChoice.payDaysSavingOccurrence,
                                frequency = PayDaysSavingFrequency.MONTHLY,
                                amount = viewModel.amount
                            )
                        )
                    )
                }
            }
            else -> {
                val viewModel = f.viewModel
                // The amount check comes before any choice check: an amount of 0.0 or less posts
                // ZeroAmountErrorEvent and nothing else, whatever the choice.
                if (viewModel.amount.amount > 0.0) {
                    val choice = viewModel.choiceData.value ?: viewModel.monthlyChoice
                    if (choice is PayDayChoice.WeeklyChoice) {
                        // Weekly and fortnightly choices also need a defined pay day, and
                        // UNDEFINED posts UndefinedDayErrorEvent instead of navigating.
                        if (viewModel.weeklyChoice.payDaysSavingDay == PayDaysSavingDay.UNDEFINED) {
                            viewModel.messageEvents.postValue(PayDaySetupMessage.UndefinedDayErrorEvent)
                        } else {
                            viewModel.goToAmountScreen()
                        }
                    } else if (choice is PayDayChoice.BiWeeklyChoice) {
                        if (viewModel.biWeeklyChoice.payDaysSavingDay == PayDaysSavingDay.UNDEFINED) {
                            viewModel.messageEvents.postValue(
                                PayDaySetupMessage.UndefinedDayErrorEvent
                            )
                        } else {
                            viewModel.goToAmountScreen()
                        }
                    } else {
                        // Monthly choices get no day check here and go straight to the amount
                        // screen.
                        viewModel.goToAmountScreen()
                    }
                } else {
                    viewModel.messageEvents.postValue(PayDaySetupMessage.ZeroAmountErrorEvent)
                }
            }
        }
    }
}
