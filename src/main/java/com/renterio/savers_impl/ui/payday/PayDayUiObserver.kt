/*
 * Renders the pay day screen from values handed to invoke, casting each value to the type its kind
 * expects, so a mismatched kind and value throws ClassCastException. Kind 0 fills the amount,
 * frequency text and enabled switch from a PayDaysSavingRuleModel. Kind 1 applies an enabled flag,
 * kind 2 navigates for a PayDaySetupDestination, and any other kind shows a snackbar for a
 * PayDayResult. The switch listeners it attaches send toggles back through PayDayCheckedListener.
 */
package com.renterio.savers_impl.ui.payday

import androidx.navigation.fragment.findNavController
import app.resources.getLocale
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.toast.SnackBarUtils

// Observes the view model's outputs; kind selects which output this instance handles

class PayDayUiObserver(private val fragment: PayDayMainFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> run {
                val it = value as PayDaysSavingRuleModel

                with (fragment.binding) {

                    amountText.text = it.amountToSave.formatCurrency(fragment.requireContext().getLocale())

                    // Weekly and fortnightly both require weekDay, since the !! throws
                    // NullPointerException when it is null.
                    frequencyText.text = when (it.frequency) {

                        PayDaysSavingFrequency.WEEKLY -> fragment.getString(
                            AppStrings.StringResourceIds2.payDaysEveryKey,
                            fragment.getString(it.weekDay!!.stringRes)
                        )

                        PayDaysSavingFrequency.FORTNIGHTLY -> fragment.getString(
                            AppStrings.StringResourceIds2.payDaysFortnightlyOnKey,
                            fragment.getString(it.weekDay!!.stringRes)
                        )

                        PayDaysSavingFrequency.MONTHLY -> {

                            // A specific month day wins, and only without one is the text built
                            // from occurrence and week day.
                            if (it.monthDay != null) {

                                fragment.getString(
                                    AppStrings.StringResourceIds2.payDaysEveryMonthKey,
                                    fragment.getString(it.monthDay!!.stringRes)
                                )
                            } else {

                                // A missing occurrence falls back to FIRST.
                                val occurrenceText = fragment.getString((it.occurrence ?: PayDaysSavingOccurrence.FIRST).stringRes)

                                val dayText = fragment.getString(

                                    AppStrings.StringResourceIds2.ofMonthKey, fragment.getString(

                                        when (it.weekDay) {
                                            // FIRST and LAST name a day of the month rather than a
                                            // weekday, so they use the generic day string, and a
                                            // null weekDay falls back to MONDAY. Example:
                                            // occurrence null and weekDay LAST give FIRST's text,
                                            // a space, then ofMonthKey filled with the day string.
                                            PayDaysSavingDay.FIRST,
                                            PayDaysSavingDay.LAST -> AppStrings.StringResourceIds2.dayKey
                                            else -> it.weekDay?.stringRes ?: PayDaysSavingDay.MONDAY.stringRes
                                        }
                                    )
                                )

                                "$occurrenceText $dayText"
                            }
                        }
                    }

                    // The switch state is set before the new listener is attached, so this
                    // listener does not see the programmatic change.
                    enabledSwitch.isChecked = it.payDaysEnabled

                    enabledSwitch.setOnCheckedChangeListener(PayDayCheckedListener(fragment, 0))

                }
            }
            1 -> run {
                val enabled = value as Boolean
                fragment.applyEnabledState(enabled)
            }
            2 -> run {

                when (val it = value as PayDaySetupDestination) {

                    is PayDaySetupDestination.PayDaySetupNone -> {
                        // PayDaySetupNone leaves the screen, while PayDaySetup opens the setup
                        // screen with the rule id as its argument.
                        fragment.findNavController().navigateUp()
                    }

                    is PayDaySetupDestination.PayDaySetup -> {
                        fragment.findNavController().navigate(
                            PayDayMainFragmentDirections.actionPayDayMainToPayDaySetup(it.id)
                        )
                    }
                }

            }
            else -> run {
                val it = value as PayDayResult
                when (it) {
                    is PayDayResult.PayDayStatus -> {
                        if(it.enabled) {
                            val title = fragment.getString(AppStrings.StringResourceIds2.paydaysEnabledMessageKey)
                            SnackBarUtils.showSuccessWithOffset(fragment, title, fragment.binding.anchorView)
                        }
                        else {
                            val title = fragment.getString(AppStrings.StringResourceIds2.paydaysDisabledMessageKey)
                            SnackBarUtils.showSuccessWithOffset(fragment, title, fragment.binding.anchorView)
                        }
                        // The snackbar text depends only on it.enabled, and then the same flag is
                        // applied to the screen.
                        fragment.applyEnabledState(it.enabled)
                    }
                    is PayDayResult.Error -> {

                        val context = ContextUtils.getContext(fragment.binding)
                        // A null error message falls back to the generic failure subtitle string.
                        val message = it.message ?: context.getString(AppStrings.StringResourceIds2.failureSubtitleStatusKey)
                        SnackBarUtils.showErrorWithOffset(fragment, message, fragment.binding.anchorView)

                        // Revert the switch without triggering another update
                        val nextChecked = !fragment.binding.enabledSwitch.isChecked
                        // nextChecked inverts the current state, so a switch showing on passes
                        // false. The replacement listener uses kind 1, which PayDayCheckedListener
                        // routes to its non-zero branch.
                        fragment.binding.enabledSwitch.setOnCheckedChangeListener(null)
                        fragment.applyEnabledState(nextChecked)
                        fragment.binding.enabledSwitch.setOnCheckedChangeListener(PayDayCheckedListener(fragment, 1))
                    }
                }
            }
        }
    }
}
