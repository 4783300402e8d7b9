/*
 * Fragment-side handlers that render what the confirmation view model emits. They cover navigation
 * effects, the update outcome, the formatted amount, and a schedule sentence in payDayDateText.
 * The schedule sentence is built from localized string resources, with a separate setup function
 * for the weekly, fortnightly, weekday-occurrence and day-of-month schedules.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import androidx.navigation.fragment.findNavController
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.toast.SnackBarUtils
import com.renterio.utilities.Amount
import app.resources.ids.ViewIds
import app.resources.LocaleUtils
import app.resources2.StringResourceIds

/**
 * Handles navigation effects from the view model.
 */
fun PayDayConfirmationFragment.handleNavigation(
    effect: PayDayConfirmationEffect
) {
    // NavigateBack is the only effect handled here, and it moves up one destination.
    when (effect) {
        is PayDayConfirmationEffect.NavigateBack -> findNavController().navigateUp()
    }
}

/**
 * Shows the pay day amount formatted as currency.
 */
fun PayDayConfirmationFragment.showPayDayAmount(
    amount: Amount
) {
    // The locale comes from LocaleUtils for this context, so the currency format follows the app's
    // locale.
    binding.payDayAmountText.text =
        amount.formatCurrency(LocaleUtils.locale(requireContext()))
}

fun PayDayConfirmationFragment.handleOutcome(outcome: PayDayConfirmationOutcome) {
    // Failed shows a please-try-again snackbar anchored to toastAnchor. Succeeded pops back to
    // payDayMainFragment and keeps that destination on the stack.
    when (outcome) {
        is PayDayConfirmationOutcome.Failed ->
            SnackBarUtils.showError(
                this,
                getString(StringResourceIds.pleaseTryAgainKey),
                binding.toastAnchor
            )

        is PayDayConfirmationOutcome.Succeeded -> findNavController().popBackStack(
            ViewIds.payDayMainFragment,
            false
        )
    }
}

/**
 * Show weekly pay schedule
 */
fun PayDayConfirmationFragment.setupWeeklyPayDateUi(
    weekDay: PayDaysSavingDay,
) {
    binding.payDayDateText.text = getString(StringResourceIds.payDaysEveryKey, getString(weekDay.stringRes))
}

/**
 * Show fortnightly schedule
 */
fun PayDayConfirmationFragment.setupFortnightlyPayDateUi(
    weekDay: PayDaysSavingDay,
) {
    binding.payDayDateText.text = getString(StringResourceIds.payDaysFortnightlyOnKey, getString(weekDay.stringRes))
}

/**
 * Show monthly schedule on an occurrence of a day
 */
fun PayDayConfirmationFragment.setupPayDateUi(
    weekDay: PayDaysSavingDay,
    occurrence: PayDaysSavingOccurrence,
) {
    val occurrenceText = getString(occurrence.stringRes)
    // FIRST and LAST are not weekdays, so they use the generic day string. For example, LAST with
    // occurrence LAST reads as the occurrence text followed by "of month" with "day".
    val dayResId = if (weekDay != PayDaysSavingDay.FIRST && weekDay != PayDaysSavingDay.LAST) weekDay.stringRes
    else StringResourceIds.dayKey
    val ofMonthText = getString(StringResourceIds.ofMonthKey, getString(dayResId))
    // The occurrence text and the of-month phrase are joined with a single space.
    binding.payDayDateText.text = "$occurrenceText $ofMonthText"
}

/**
 * Show monthly pay schedule
 */
fun PayDayConfirmationFragment.setupPayDateUi(
    monthDay: MonthDay
) {
    // The month-day label is formatted into the every-month sentence.
    binding.payDayDateText.text = getString(StringResourceIds.payDaysEveryMonthKey, getString(monthDay.stringRes))
}
