/*
 * Drives the pay-day setup screen, where the user picks how often they are paid, picks the pay day
 * and enters an amount. Clicks, text changes and back presses go to PayDaySetupViewModel. The
 * fragment then draws what the view model sends back through four LiveData streams: view effects,
 * navigation, the current choice and the amount. A Bundle passed to onNavigationResult is handed
 * to the view model when it carries pay-day details, so the rows are drawn again from the view
 * model's state.
 */
package com.renterio.app.features.brain.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydaySetupBinding
import com.renterio.app.features.brain.view.adapter.PayDaysFrequencyAdapter
import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDayChoice
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaySetupNavigation
import com.renterio.app.features.brain.view.models.PayDaySetupViewEffect
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingFrequency
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.app.features.brain.view.viewmodels.PayDaySetupViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PayDaySetupFragment :
    BaseFragment(R.layout.fragment_payday_setup),
    NavigationResult {

    private val binding: FragmentPaydaySetupBinding by viewBinding(FragmentPaydaySetupBinding::bind)
    private val args: PayDaySetupFragmentArgs by navArgs()
    /**
     * Built lazily with args.id as its Koin parameter, so the navigation arguments are read the
     * first time viewModel is touched, which happens in onViewCreated.
     */
    private val viewModel: PayDaySetupViewModel by viewModel { parametersOf(args.id) }

    /**
     * Holds the latest text from the amount field as a string, starting at "0"; it is replaced on
     * every text change and passed on to the view model.
     */
    private var current = "0"

    /**
     * Listeners and observers are set up only here, after the view exists, because every one of
     * them reads views through binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModels()
        // The system back press goes through the view model like the toolbar arrow, and the screen
        // closes only when the view model emits GoBack.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        with (binding) {
            toolbar.setupShadowOnToolbarOnScroll(nsvPaydaySetup)
            toolbar.setNavigationOnClickListener { backPressedAction() }
            // The right toolbar button does not open help directly; the view model answers with a
            // ToolbarRightButtonPressed effect, which opens the help sheet.
            toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onToolbarRightButtonClicked()
                }
            })
        }
    }

    private fun initializeListeners() {
        with (binding) {
            pmrHowOften.setOnClickListener { viewModel.onHowOfterMenuPressed() }
            pmrChooseDay.setOnClickListener { viewModel.onChooseDayMenuPressed() }
            pmbContinue.setOnClickListener { viewModel.onContinuePressed() }
            // Every change is sent to the view model as raw text, so the view model gets unparsed
            // input and does any checking itself.
            tilPaydaysTextInputLayout.doAfterTextChanged { text, _ ->
                current = text.toSafeString()
                viewModel.setCurrentAmount(current)
            }
        }
    }

    private fun initializeViewModels() {
        with (viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again when it is recreated.
            payDaySetupViewEffect.observe(viewLifecycleOwner) { onPayDaySetupViewEffect(it) }
            payDaySetupNavigation.observe(viewLifecycleOwner) { onPayDaySetupNavigation(it) }
            payDayChoiceLiveData.observe(viewLifecycleOwner) { onPayDayChoice(it) }
            payDaySetupAmountLiveData.observe(viewLifecycleOwner) { onPayDayAmount(it) }

        }
    }

    /**
     * The frequency row is always redrawn first, then the day row according to the choice's
     * subtype. For example, a FirstOrLastDay choice with occurrence FIRST and a weekday sets the
     * title to firstOfTheMonthKey filled with that weekday's name.
     */
    private fun onPayDayChoice(payDayChoice: PayDayChoice) {
        onPayDayFrequency(payDayChoice.payDaysSavingFrequency)
        when (payDayChoice) {
            is PayDayChoice.WeeklyChoice -> showChooseWeeklyDayUI(payDayChoice.payDaysSavingDay)
            is PayDayChoice.BiWeeklyChoice -> showChooseBiWeeklyDayUI(payDayChoice.payDaysSavingDay)
            is PayDayChoice.MonthlyChoice.SpecificDay -> showChooseMonthSpecificDayUI(payDayChoice.payMonthDay)
            is PayDayChoice.MonthlyChoice.FirstOrLastDay -> showChooseMonthFirstDayUI(
                payDayChoice.payDaysSavingDay,
                payDayChoice.payDaysSavingOccurrence
            )
        }
    }

    /**
     * The month-day label is passed as the argument of the ofMonthKey format string, so the
     * surrounding wording comes from that resource.
     */
    private fun showChooseMonthSpecificDayUI(payMonthDay: MonthDay) {
        with (binding) {
            pmrChooseDay.setMenuTitle(
                getString(
                    R.string.ofMonthKey,
                    getString(
                        payMonthDay.stringRes
                    )
                )
            )
        }
    }

    /**
     * Same output as showChooseWeeklyDayUI; the title is just the day's own string resource.
     */
    private fun showChooseBiWeeklyDayUI(payDaysSavingDay: PayDaysSavingDay) {
        with (binding) {
            pmrChooseDay.setMenuTitle(
                getString(
                    payDaysSavingDay.stringRes
                )
            )
        }
    }

    private fun showChooseWeeklyDayUI(payDaysSavingDay: PayDaysSavingDay) {
        with (binding) {
            pmrChooseDay.setMenuTitle(
                getString(
                    payDaysSavingDay.stringRes
                )
            )
        }
    }

    private fun showChooseMonthFirstDayUI(
            payDaysSavingDay: PayDaysSavingDay,
            payDaysSavingOccurrence: PayDaysSavingOccurrence
    ) {
        // Any occurrence other than FIRST or LAST leaves the day row title as it was.
        when (payDaysSavingOccurrence) {
            PayDaysSavingOccurrence.FIRST -> showChooseDayRowForFirstDays(payDaysSavingDay)
            PayDaysSavingOccurrence.LAST -> showChooseDayRowForLastDays(payDaysSavingDay)
            else -> { }
        }
    }

    private fun showChooseDayRowForFirstDays(payDaysSavingDay: PayDaysSavingDay) {
        with (binding) {
            // The day value FIRST stands for the first day itself, so the generic dayKey text
            // fills the format instead of a weekday name.
            if (payDaysSavingDay == PayDaysSavingDay.FIRST) {
                pmrChooseDay.setMenuTitle(
                    getString(
                        R.string.firstOfTheMonthKey,
                        getString(
                            R.string.dayKey
                        )
                    )
                )
            } else {
                pmrChooseDay.setMenuTitle(
                    getString(
                        R.string.firstOfTheMonthKey,
                        getString(payDaysSavingDay.stringRes)
                    )
                )
            }
        }
    }

    private fun showChooseDayRowForLastDays(payDaysSavingDay: PayDaysSavingDay) {
        with (binding) {
            // Mirrors the FIRST case: for LAST, the generic dayKey text is used, otherwise the
            // weekday name fills lastOfTheMonthKey.
            if (payDaysSavingDay == PayDaysSavingDay.LAST) {
                pmrChooseDay.setMenuTitle(
                    getString(
                        R.string.lastOfTheMonthKey,
                        getString(
                            R.string.dayKey
                        )
                    )
                )
            } else {
                pmrChooseDay.setMenuTitle(
                    getString(
                        R.string.lastOfTheMonthKey,
                        getString(payDaysSavingDay.stringRes)
                    )
                )
            }
        }
    }

    /**
     * Each effect is a one-off UI action: a bottom sheet, the help dialog, or one of two error
     * snackbars that block moving on.
     */
    private fun onPayDaySetupViewEffect(viewEffect: PayDaySetupViewEffect) {
        when (viewEffect) {
            is PayDaySetupViewEffect.HowOfterMenuPressed -> {
                showHowOfterYouGetPaidDialog()
            }
            is PayDaySetupViewEffect.ToolbarRightButtonPressed -> {
                PlumHelpSheetDialogHelper.showHelpDialog(requireContext())
            }
            is PayDaySetupViewEffect.PleaseAddAmount -> showPleaseLetMeKnowYourIncomeSnackBar()
            is PayDaySetupViewEffect.PleaseSetAPayDay -> showPleaseSelectHowOfterSnackBar()
        }
    }

    private fun showPleaseLetMeKnowYourIncomeSnackBar() {
        // The Continue button is passed as the anchor view, so the error is tied to the button
        // that caused it.
        showPlumSnackBarErrorToast(
            fragment = this@PayDaySetupFragment,
            message = getString(R.string.pleaseLetMeKnowYourIncomeKey),
            anchorView = binding.pmbContinue)
    }

    private fun showPleaseSelectHowOfterSnackBar() {
        showPlumSnackBarErrorToast(
            fragment = this@PayDaySetupFragment,
            message = getString(R.string.selectHowOftenKey),
            anchorView = binding.pmbContinue)
    }

    private fun onPayDayFrequency(payDaysSavingFrequency: PayDaysSavingFrequency) {
       with (binding.pmrHowOften) {
           // Inside with(pmrHowOften), resources is the row view's own Resources, not the
           // fragment's.
           setMenuTitle(resources.getString(payDaysSavingFrequency.stringRes))
           setMenuLeftIconDrawable(payDaysSavingFrequency.drawableRes)
       }
    }

    private fun onPayDayAmount(amount: Amount) {
        // The amount is formatted with formatDouble before it is written, so the field shows the
        // view model's value rather than what was typed.
        binding.tiePaydaysTextInputEditText.setText(amount.amount.formatDouble())
    }

    private fun onPayDaySetupNavigation(payDaySetupNavigation: PayDaySetupNavigation) {
        // GoBack pops this fragment off the back stack; each other case opens a selection screen
        // and passes on its details object.
        when(payDaySetupNavigation){
            is PayDaySetupNavigation.GoBack -> { findNavController().popBackStack() }
            is PayDaySetupNavigation.GoToWeekDateSelectionScreen -> { navigateToPayDaysChooseWeekDayScreen(payDaySetupNavigation.navigationDetails) }
            is PayDaySetupNavigation.GoToMonthDateSelectionScreen -> { navigateToPayDaysChooseMonthDayScreen(payDaySetupNavigation.navigationDetails) }
            is PayDaySetupNavigation.GoToPaydaysAmountScreen -> {
                navigateToPayDaysChooseAmountScreen(payDaySetupNavigation.navigationDetails)
            }
        }
    }

    /**
     * The generated Directions action carries the details as a navigation argument to the amount
     * screen.
     */
    private fun navigateToPayDaysChooseAmountScreen(navigationDetails: PayDayChooseAmountNavigationDetails) {
        findNavController().navigate(
            PayDaySetupFragmentDirections.actionPayDaySetupFragmentToPayDaysChooseAmountFragment(navigationDetails)
        )
    }

    private fun navigateToPayDaysChooseWeekDayScreen(navigationDetails: PayDaysNavigationDetails) {
        findNavController().navigate(
            PayDaySetupFragmentDirections.actionPayDaySetupFragmentToPayDayChooseDayFragment(navigationDetails)
        )
    }

    /**
     * Month-based frequencies open a separate month-day screen, while week-based ones use the
     * week-day screen above.
     */
    private fun navigateToPayDaysChooseMonthDayScreen(navigationDetails: PayDaysNavigationDetails) {
        findNavController().navigate(
            PayDaySetupFragmentDirections.actionPayDaySetupFragmentToPayDayChooseMonthDayFragment(navigationDetails)
        )
    }

    private fun showHowOfterYouGetPaidDialog() {
        // If the fragment has no activity at that moment, nothing is shown.
        activity?.let { fragmentActivity ->
            val view: View = fragmentActivity.layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null)
            // The dialog is created before the adapter so that the item click lambda below can
            // close it.
            val dialog = createBottomSheetDialog(fragmentActivity, view)
            with(view) {
                findViewById<RecyclerView>(R.id.rv_bottom_sheet_list).adapter =
                    PayDaysFrequencyAdapter(PayDaysSavingFrequency.values().toList()) {
                        viewModel.onHowOfterMenuChoice(it)
                        dialog.cancel()
                    }
                findViewById<TextView>(R.id.tv_bottom_sheet_title).text = getString(R.string.howOftenKey)
            }
            dialog.show()
        }
    }

    /**
     * The sheet closes with an animation and can be dismissed by touching outside it, which sends
     * no choice to the view model.
     */
    private fun createBottomSheetDialog(activity: Activity, view: View): BottomSheetDialog {
        return BottomSheetDialog(activity).apply {
            setContentView(view)
            setDismissWithAnimation(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    override fun onNavigationResult(result: Bundle) {
        // Bundles without this key are ignored; when it is present, the stored value is cast to
        // PayDaysNavigationDetails and passed to the view model to update the setup.
        if (result.get("PAYDAYS_NAVIGATION_DETAILS") != null) {
            viewModel.setPayDaysSetup(
                result.get("PAYDAYS_NAVIGATION_DETAILS") as PayDaysNavigationDetails
            )
        }
    }
}
