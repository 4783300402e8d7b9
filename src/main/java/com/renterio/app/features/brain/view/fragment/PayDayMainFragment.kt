/*
 * Shows the user's pay-day saving rule and lets them switch it on or off or open its setup screen.
 * It shows the saved amount, a sentence saying when the saving runs, and the switch state. Switch
 * changes, button taps and back presses all go to PayDayMainViewModel. Its LiveData streams then
 * drive everything the screen does: filling in the values, restyling for the enabled or disabled
 * state, showing snackbars and navigating. Observers are registered before the rules are
 * requested, so the first result always has a receiver.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayBinding
import com.renterio.app.features.brain.view.models.PayDayMainNavigationAction
import com.renterio.app.features.brain.view.models.PayDayMainViewEffect
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingFrequency
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.app.features.brain.view.models.PayDaysSavingRule
import com.renterio.app.features.brain.view.viewmodels.PayDayMainViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment containing the details for the Pay days that are currently set
 */
class PayDayMainFragment : BaseFragment(R.layout.fragment_payday) {

    /**
     * Built from the fragment_payday layout, so it should only be read while the fragment's view
     * exists.
     */
    private val binding: FragmentPaydayBinding by viewBinding(FragmentPaydayBinding::bind)

    /**
     * The Koin-provided view model holds the state; this fragment only renders it and reports user
     * input back.
     */
    private val viewModel: PayDayMainViewModel by viewModel()

    /**
     * Back handling is routed to the view model, not popped directly. Leaving the screen happens
     * only when the view model emits GoBack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeViewModels()
        initializeListeners()
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        // The toolbar shadow follows the scroll position of nsvPayday, the scroll container of
        // this screen.
        binding.toolbar.setupShadowOnToolbarOnScroll(
            binding.nsvPayday
        )

        with(binding.toolbar) {
            // The toolbar's navigation icon and the system back press share backPressedAction, so
            // both reach the view model the same way.
            setNavigationOnClickListener { backPressedAction() }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    PlumHelpSheetDialogHelper.showHelpDialog(context)
                }
            })
        }
    }

    private fun initializeViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // callbacks never touch a binding that has gone.
        viewModel.payDaysSavingRuleLiveData.observe(viewLifecycleOwner) { payDay ->
            populatePayDayMainScreen(payDay)
        }

        viewModel.payDayEnabled.observe(viewLifecycleOwner) { payDayEnabled ->
            setPayDayEnabled(payDayEnabled)
        }

        viewModel.payDayMainNavigation.observe(viewLifecycleOwner) { payDayNavigation ->
            onPayDayNavigation(payDayNavigation)
        }

        viewModel.payDayMainViewEffect.observe(viewLifecycleOwner) { payDayViewEffect ->
            onPayDayViewEffect(payDayViewEffect)
        }

        // Called last, after every observer is attached, so any value the request produces is
        // received.
        viewModel.getSavingRules()
    }

    /**
     * Enabled and Disabled both show a success snackbar anchored to the setup button and also
     * restyle the screen. Errored only shows a message and leaves the current styling as it is.
     */
    private fun onPayDayViewEffect(viewEffect: PayDayMainViewEffect) {
        when (viewEffect) {
            is PayDayMainViewEffect.PayDayEnabled -> {
                showPlumSnackBarSuccessToast(
                    this,
                    getString(R.string.paydaysEnabledMessageKey),
                    binding.pmbSetupPaydays
                )
                setPayDayEnabled(true)
            }
            is PayDayMainViewEffect.PayDayDisabled -> {
                showPlumSnackBarSuccessToast(
                    this,
                    getString(R.string.paydaysDisabledMessageKey),
                    binding.pmbSetupPaydays
                )
                setPayDayEnabled(false)
            }
            is PayDayMainViewEffect.PayDayErrored -> {
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.payDaysSetupFirstKey),
                    binding.pmbSetupPaydays
                )
            }
        }
    }

    /**
     * PayDaySetup carries the rule id, which is passed on as the navigation argument.
     */
    private fun onPayDayNavigation(action: PayDayMainNavigationAction) {
        when (action) {
            is PayDayMainNavigationAction.GoBack -> findNavController().popBackStack()
            is PayDayMainNavigationAction.PayDaySetup -> navigateToPayDaySetupScreen(action.id)
        }
    }

    private fun navigateToPayDaySetupScreen(id: String) {
        findNavController().navigate(
            PayDayMainFragmentDirections.actionPayDayMainFragmentToPayDaySetupFragment(
                id
            )
        )
    }

    /**
     * The two branches cover both Boolean values, so exactly one styling is applied on each call.
     */
    private fun setPayDayEnabled(payDayEnabled: Boolean) {
        when {
            payDayEnabled -> {
                showPayDaysEnabledUI()
            }
            payDayEnabled.not() -> {
                showPayDaysDisabledUI()
            }
        }
    }

    /**
     * Greys out the switch and both values and relabels the button to invite setup. The switch's
     * checked state is not touched here.
     */
    private fun showPayDaysDisabledUI() {
        binding.smPayday.setBackgroundColor(
            getThemedColor(
                requireContext(),
                R.attr.disableBackgroundColor
            )
        )
        binding.smPayday.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textFadeColour
            )
        )

        binding.tvPaydayAmountValue.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textFadeColour
            )
        )
        binding.tvPaydayWhenValue.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textFadeColour
            )
        )
        binding.pmbSetupPaydays.text = getString(R.string.setUpPayDaysKey)
    }

    /**
     * Mirror of the disabled styling: main text colours, the colorOnPrimary background and a "make
     * changes" label.
     */
    private fun showPayDaysEnabledUI() {
        binding.smPayday.setBackgroundColor(
            getThemedColor(
                requireContext(),
                R.attr.colorOnPrimary
            )
        )
        binding.smPayday.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textMainColour
            )
        )

        binding.tvPaydayAmountValue.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textMainColour
            )
        )
        binding.tvPaydayWhenValue.setTextColor(
            getThemedColor(
                requireContext(),
                R.attr.textMainColour
            )
        )
        binding.pmbSetupPaydays.text = getString(R.string.makeSomeChangesKey)
    }

    /**
     * The amount is formatted as currency using the device locale.
     */
    private fun populatePayDayMainScreen(payDaysSavingRule: PayDaysSavingRule) {
        // Set up the label and the value
        binding.tvPaydayAmountValue.text =
            payDaysSavingRule.amountToSave
                .formatCurrency(requireContext().getLocaleCompat())

        binding.tvPaydayWhenValue.text = composeWhenValue(payDaysSavingRule)

        // Set the switch state
        binding.smPayday.isChecked = payDaysSavingRule.payDaysEnabled

        // A new listener replaces the previous one on every emission; the view model receives each
        // toggle as a Boolean.
        binding.smPayday.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSwitchChanged(isChecked)
        }
    }

    /**
     * The when has no else branch, so a new PayDaysSavingFrequency value will not compile until a
     * branch is added for it.
     */
    private fun composeWhenValue(payDaysSavingRule: PayDaysSavingRule): CharSequence {
        return when (payDaysSavingRule.frequency) {
            PayDaysSavingFrequency.WEEKLY -> {
                createWeeklyUI(payDaysSavingRule)
            }
            PayDaysSavingFrequency.FORTNIGHTLY -> {
                createBiWeeklyUI(payDaysSavingRule)
            }
            PayDaysSavingFrequency.MONTHLY -> {
                createMonthlyCharSequence(payDaysSavingRule)
            }
        }
    }

    private fun createWeeklyUI(payDaysSavingRule: PayDaysSavingRule): CharSequence {

        val weekDay =
            payDaysSavingRule.weekDay

        // A weekly rule must have weekDay set; if it is null, the !! throws.
        val weekDayText = getString(weekDay!!.stringRes)

        return getString(
            R.string.payDaysEveryKey,
            weekDayText
        )
    }

    private fun createBiWeeklyUI(payDaysSavingRule: PayDaysSavingRule): CharSequence {

        val weekDay =
            payDaysSavingRule.weekDay

        // Same precondition as the weekly case: a fortnightly rule with a null weekDay throws
        // here.
        val weekDayText = getString(weekDay!!.stringRes)

        return getString(
            R.string.payDaysFortnightlyOnKey,
            weekDayText
        )
    }

    /**
     * A monthly rule with no monthDay is described by its occurrence and weekday. Otherwise it is
     * described as a fixed day of the month.
     */
    private fun createMonthlyCharSequence(payDaysSavingRule: PayDaysSavingRule): CharSequence {
        return if (payDaysSavingRule.monthDay ==
                null
            ) {
                // A missing occurrence is treated as FIRST.
                val occurrenceText =
                    getString((payDaysSavingRule.occurrenceEnum ?: PayDaysSavingOccurrence.FIRST).stringRes)
                // The FIRST and LAST weekday values use a generic "day" word, and a null weekDay
                // falls back to MONDAY's text. For example, occurrence LAST with FRIDAY gives
                // LAST's text, a space, and then ofMonthKey filled with FRIDAY's text.
                val dayResource = if (payDaysSavingRule.weekDay == PayDaysSavingDay.FIRST ||
                    payDaysSavingRule.weekDay == PayDaysSavingDay.LAST
                ) {
                    R.string.dayKey
                } else payDaysSavingRule.weekDay?.stringRes
                    ?: PayDaysSavingDay.MONDAY.stringRes

                val dayWord = getString(dayResource)

                "$occurrenceText ${
                    getString(
                        R.string.ofMonthKey,
                        dayWord
                    )
                }"
            } else {
                // Here monthDay is known to be non-null, so its string resource is read directly.
                getString(
                    R.string.payDaysEveryMonthKey,
                    getString(payDaysSavingRule.monthDay.stringRes)
                )
            }
    }

    private fun initializeListeners() {
        // The button does not navigate by itself; the view model decides whether to emit a setup
        // navigation or an error effect.
        binding.pmbSetupPaydays.setOnClickListener {
            viewModel.onButtonClicked()
        }
    }

    private fun backPressedAction() {
        // The view model answers with a navigation action, usually GoBack, that is handled in
        // onPayDayNavigation.
        viewModel.onBackPressed()
    }
}
