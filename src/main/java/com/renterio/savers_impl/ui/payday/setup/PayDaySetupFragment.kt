/*
 * Drives the pay-day setup screen, where the user picks how often they are paid, which day, and
 * how much. The fragment sends clicks and typed amounts to PayDaySetupViewModel. It observes the
 * view model's message, navigation, choice and amount LiveData streams to show snackbars, bottom
 * sheets and row titles, and to navigate. A fragment result carrying PayDaysNavigationDetails, set
 * by another destination, refills the amount and choice. The view model then re-emits them through
 * the same observers that draw the screen.
 */
package com.renterio.savers_impl.ui.payday.setup

import amounts.AmountFormatter
import amounts.AmountParser
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.attrs.Icons
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentPaydaySetupBinding
import com.renterio.savers_impl.ui.combo.SwitchingLambda
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showSnackBar
import com.renterio.utilities.Amount
import app.resources.ids.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.sheets.BottomSheetIds
import app.ui.sheets.BottomSheetLayouts
import app.resources2.StringResourceIds2
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

public class PayDaySetupFragment : BaseFragment(LayoutIds.fragment_payday_setup) {

    /**
     * The binding is created lazily from the fragment's view, so it must only be touched between
     * view creation and view destruction.
     */
    private val binding by viewBinding { FragmentPaydaySetupBinding.bind(it) }

    private val navArgs by navArgs<PayDaySetupArgs>()

    /**
     * Koin resolves the view model lazily on first access and passes it the parameters built from
     * this fragment.
     */
    private val viewModel: PayDaySetupViewModel by viewModel(parameters = PayDaySetupCallback2(this, 1))

    /**
     * Holds the raw text last reported by the amount input. It starts at "0" and is replaced on
     * every doAfter call, including with "" when the input reports null.
     */
    private var amount: String = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle entry is cast with as?, so a missing entry or one of another type yields
        // null, and the let block below is skipped without changing anything.
        setFragmentResultListener("REQ_PAYDAYS_NAVIGATION_DETAILS") { _, bundle ->

            val keyDetails = bundle.get("PAYDAYS_NAVIGATION_DETAILS") as? PayDaysNavigationDetails

            // The amount is set at once through value, while the choice goes through postValue.
            // The choice observer therefore receives it on a later main-thread pass, after the
            // amount observer.
            keyDetails?.let { payDaysNavigationDetails ->
                viewModel.amountLiveData.value = payDaysNavigationDetails.payDayAmount
                viewModel.getChoiceData().postValue(
                    when (payDaysNavigationDetails.frequency) {
                        // A missing selected day falls back to UNDEFINED. The built choice is also
                        // stored in the view model's field for that frequency.
                        PayDaysSavingFrequency.BI_WEEKLY -> {
                            PayDayChoice.BiWeeklyChoice(payDaysNavigationDetails.selectedPayDay
                                ?: PayDaysSavingDay.UNDEFINED)
                                .also { viewModel.biWeeklyChoice = it }
                        }
                        PayDaysSavingFrequency.WEEKLY -> {
                            PayDayChoice.WeeklyChoice(payDaysNavigationDetails.selectedPayDay
                                ?: PayDaysSavingDay.UNDEFINED)
                                .also { viewModel.weeklyChoice = it }
                        }
                        else -> {
                            // Every frequency other than BI_WEEKLY and WEEKLY is resolved as
                            // monthly, and the result is cached in monthlyChoice.
                            viewModel.resolveMonthlyChoice(payDaysNavigationDetails)
                                .also { viewModel.monthlyChoice = it }
                        }
                    }
                )
            }
        }

        // Back navigation and the right-hand toolbar action are both routed through the view
        // model, which answers with events observed further down.
        binding.toolbar.let {
            UiHelper.setupToolbar(it, binding.scrollView)
            it.setNavigationOnClickListener {
                viewModel.back()
            }
            it.setRightClickToolbarListener {
                viewModel.showInfo()
            }
        }

        binding.paydaysInputLayout.setStartIconDrawable(Icons.of(Icons.DEFAULT).drawableRes)
        binding.howOftenRow.setOnClickListener { viewModel.chooseFrequency() }
        binding.chooseDayRow.setOnClickListener {
            viewModel.selectDateAndContinue()
        }

        // Continue does nothing while amountLiveData holds null. Otherwise the current amount
        // value is handed to goToAmount.
        binding.continueButton.setOnClickListener {
            viewModel.amountLiveData.value?.let {
                viewModel.goToAmount(it)
            }
        }

        // Blank text is stored in the amount field but not parsed, so clearing the input leaves
        // viewModel.amount at its previous value. For example, "12.50" becomes
        // Amount(AmountParser.parse("12.50")).
        binding.paydaysInputLayout.doAfter = { currency, toValidate ->
            amount = currency ?: ""
            if (amount.isNotBlank()) viewModel.amount = Amount(AmountParser.parse(amount))
        }

        // Each message event maps to one UI reaction. Both error events show a snackbar anchored
        // to the continue button, each with its own string.
        viewModel.messageEvents.observe(viewLifecycleOwner) { messageEvent ->
            when (messageEvent) {
                is PayDaySetupMessage.DefaultMessageEvent -> {
                    HelpSheetLauncher.open(requireContext())
                }
                is PayDaySetupMessage.UndefinedDayErrorEvent -> {
                    val message = getString(StringResourceIds2.selectHowOftenKey)
                    showSnackBar(message, binding.continueButton)
                }
                is PayDaySetupMessage.ZeroAmountErrorEvent -> {
                    val message = getString(StringResourceIds2.pleaseLetMeKnowYourIncomeKey)
                    showSnackBar(message, binding.continueButton)
                }
                is PayDaySetupMessage.ChooseFrequencyEvent -> {
                    // With no host activity, no sheet is shown. Otherwise a new dialog is built
                    // for every event from the recycler layout, inflated without a parent. It
                    // lists every PayDaysSavingFrequency value in declaration order.
                    activity?.let { hostActivity ->
                        val sheetView = hostActivity.layoutInflater
                            .inflate(BottomSheetLayouts.view_bottom_sheet_recyclerview, null)
                        val dialog = BottomSheetDialog(hostActivity)
                        dialog.setContentView(sheetView)
                        dialog.dismissWithAnimation = true
                        dialog.setCanceledOnTouchOutside(true)
                        sheetView.findViewById<RecyclerView>(BottomSheetIds.rv_bottom_sheet_list).adapter =
                            PayDaysFrequencyAdapter(
                                PayDaysSavingFrequency.values().toList(),
                                SwitchingLambda(4, this, dialog)
                            )
                        sheetView.findViewById<TextView>(BottomSheetIds.tv_bottom_sheet_title).text =
                            getString(StringResourceIds2.howOftenKey)
                        dialog.show()
                    }
                }
            }
        }

        // Every navigation event except BackEvent forwards its navigationDetails as the argument
        // of the matching generated direction.
        viewModel.navigateEvents.observe(viewLifecycleOwner) { navigateEvents ->
            when (navigateEvents) {
                is PayDaySetupEvent.BackEvent -> {
                    findNavController().popBackStack()
                }
                is PayDaySetupEvent.GoToWeekDateSelectionEvent -> {
                    findNavController().navigate(
                        PayDaySetupFragmentDirections.actionToWeekDate(navigateEvents.navigationDetails)
                    )
                }
                is PayDaySetupEvent.GoToMonthDateSelectionEvent -> {
                    findNavController().navigate(
                        PayDaySetupFragmentDirections.actionToMonthDate(navigateEvents.navigationDetails)
                    )
                }
                is PayDaySetupEvent.GoToAmountEvent -> {
                    findNavController().navigate(
                        PayDaySetupFragmentDirections.actionToAmount(navigateEvents.navigationDetails)
                    )
                }
            }
        }

        // Each emitted choice redraws both rows. The frequency row always takes its title and icon
        // from the choice's frequency, and the day row title depends on the choice subtype.
        viewModel.getChoiceData().observe(viewLifecycleOwner) {
            binding.howOftenRow.setMenuTitle(
                binding.howOftenRow.resources.getString(it.payDaysSavingFrequency.stringRes)
            )

            binding.howOftenRow.setMenuLeftIconDrawable(
                it.payDaysSavingFrequency.drawableRes
            )

            when (it) {
                is PayDayChoice.WeeklyChoice -> {
                    binding.chooseDayRow.setMenuTitle(
                        getString(
                            it.payDaysSavingDay.stringRes
                        )
                    )
                }
                is PayDayChoice.BiWeeklyChoice -> {
                    binding.chooseDayRow.setMenuTitle(
                        getString(
                            it.payDaysSavingDay.stringRes
                        )
                    )
                }
                is PayDayChoice.MonthlyChoice.SpecificDay -> {
                    // For a specific monthly day, that day's string is inserted into the
                    // ofMonthKey format.
                    binding.chooseDayRow.setMenuTitle(
                        getString(
                            StringResourceIds2.ofMonthKey,
                            getString(
                                it.payMonthDay.stringRes
                            )
                        )
                    )
                }
                is PayDayChoice.MonthlyChoice.FirstOrLastDay -> {
                    // The occurrence picks the first-of-month or last-of-month format. Because
                    // this when is a statement, any other occurrence value leaves the day row
                    // title unchanged.
                    when (it.payDaysSavingOccurrence) {
                        PayDaysSavingOccurrence.FIRST -> {
                            when (it.payDaysSavingDay) {
                                // When the day matches the occurrence's own sentinel (FIRST with
                                // FIRST, LAST with LAST), the generic dayKey text fills the
                                // format. For example, FIRST with day FIRST gives
                                // firstOfTheMonthKey formatted with dayKey.
                                PayDaysSavingDay.FIRST -> {
                                    binding.chooseDayRow.setMenuTitle(
                                        getString(
                                            StringResourceIds2.firstOfTheMonthKey,
                                            getString(StringResourceIds2.dayKey)
                                        )
                                    )
                                }
                                else -> {
                                    // Any other day has its own string inserted, so FIRST with a
                                    // weekday gives firstOfTheMonthKey formatted with that
                                    // weekday's text.
                                    binding.chooseDayRow.setMenuTitle(
                                        getString(
                                            StringResourceIds2.firstOfTheMonthKey,
                                            getString(it.payDaysSavingDay.stringRes)
                                        )
                                    )
                                }
                            }
                        }
                        PayDaysSavingOccurrence.LAST -> {
                            when (it.payDaysSavingDay) {
                                PayDaysSavingDay.LAST -> {
                                    binding.chooseDayRow.setMenuTitle(
                                        getString(
                                            StringResourceIds2.lastOfTheMonthKey,
                                            getString(StringResourceIds2.dayKey)
                                        )
                                    )
                                }
                                else -> {
                                    binding.chooseDayRow.setMenuTitle(
                                        getString(
                                            StringResourceIds2.lastOfTheMonthKey,
                                            getString(it.payDaysSavingDay.stringRes)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every amount emission, including the one from the fragment result above, rewrites the
        // input text with the formatted amount.
        viewModel.amountLiveData.observe(viewLifecycleOwner) {
            binding.paydaysInput.setText(AmountFormatter.format(it.amount))
        }

        // Back-press handling is registered last, after all observers are attached. It is built
        // from this fragment with a different second argument than the one used for the view model
        // parameters.
        addBackPressedCallback(PayDaySetupCallback2(this, 0))
    }

}
