package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.r_2
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.databinding.FragmentPreviousWithdrawalsBinding
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.datetime.DateFormat
import datetime.formatYmd
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.res.LayoutIds
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class PreviousWithdrawalsFragment :
    BaseFragment(LayoutIds.fragment_previous_withdrawals) {
    private val binding by viewBinding(FragmentPreviousWithdrawalsBinding::bind)

    /**
     * The lambda runs on first access, in onViewCreated, so navArgs is already set up even though
     * it is declared below.
     */
    private val viewModel: PreviousWithdrawalsViewModel by viewModel {
        parametersOf(navArgs)
    }
    private val navArgs: PreviousWithdrawalsFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.onClick(
                    it,
                )
            }
            toolbar.setRightClickToolbarListener {
                viewModel.onToolbarClick(
                    it,
                )
            }

            pmrDatePicker.setOnClickListener {
                viewModel.onClick(
                    it,
                )
            }
            pmbContinue.setOnClickListener {
                viewModel.onClick(
                    it,
                )
            }

            // Each row sends its menu-row callback to onToolbarClick and a plain click to onClick,
            // so one tap may reach both methods.
            noRow.setOnPlumMenuRowListener {
                viewModel.onToolbarClick(
                    it,
                )
            }
            noRow.setOnClickListener {
                viewModel.onClick(
                    it,
                )
            }
            yesRow.setOnPlumMenuRowListener {
                viewModel.onToolbarClick(
                    it,
                )
            }
            yesRow.setOnClickListener {
                viewModel.onClick(
                    it,
                )
            }
        }

        // Fires each time the view is created, including when the user comes back to this screen,
        // not once per fragment instance.
        viewModel.analyticsTracker.trackEvent(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.PREVIOUS_WITHDRAWALS),
        )

        // Each flow needs its own coroutine because collect never returns. Running both in one
        // coroutine would mean stateFlow is never collected. Tying collection to the view
        // lifecycle and STARTED means binding is never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is PreviousWithdrawalsEvent.ProceedEvent.ContinueEvent -> {
                                findNavController().navigate(
                                    PreviousWithdrawalsFragmentDirections.actionPreviousWithdrawalsToOnBoardingIntermediate(
                                        onBoardingId = it.onBoardingId,
                                        stepDetails = it.step,
                                    ),
                                )
                            }
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionOne ->
                                findNavController().u()
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionTwo ->
                                r_2(binding.context, datePickerListener, 1988, 5, 27).show()
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionThree ->
                                HelpSheetLauncher.show(requireContext())
                            // This only shows the "no date picked" error and does not navigate.
                            PreviousWithdrawalsEvent.BackEvent ->
                                SnackBarUtils.showErrorWithOffset(
                                    fragment = this@PreviousWithdrawalsFragment,
                                    getString(
                                        AppStrings.previousWithdrawals_noDatePickedError,
                                    ),
                                )
                            PreviousWithdrawalsEvent.CloseEvent -> {
                                SnackBarUtils.showErrorWithOffset(
                                    fragment = this@PreviousWithdrawalsFragment,
                                    content =
                                        this@PreviousWithdrawalsFragment
                                            .getString(
                                                AppStrings.failureSubtitleStatusKey,
                                            ),
                                )
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateFlow.collect {
                        updateView(it)
                    }
                }
        }
    }

    /**
     * Forwards the chosen date to the view model. DatePicker months are zero-based and the view
     * model expects 1–12: picking June gives 5, which is sent as 6.
     */
    private class DatePickerDateSetListener(private val fragment: PreviousWithdrawalsFragment) :
        OnDateSetListener {
        override fun onDateSet(
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int,
        ) {
            fragment.viewModel.onDateSet(
                year = year,
                month = month + 1,
                day = dayOfMonth,
            )
        }
    }

    /**
     * Set during construction, so it is ready before any event can open the picker. It keeps a
     * reference to the fragment for as long as the picker holds it.
     */
    private val datePickerListener = DatePickerDateSetListener(this)

    private fun updateView(state: PreviousWithdrawalsState) {
        // The two rows are always checked in opposite ways. The date row and disclaimer appear
        // only for YesState. In both states isLoading swaps the continue button into its loading
        // view.
        when (state) {
            is PreviousWithdrawalsState.NoState -> {
                binding.apply {
                    yesRow.isChecked = false
                    noRow.isChecked = true
                    ViewUtils.gone(pmrDatePicker)
                    ViewUtils.gone(pavDisclaimer)
                    if (state.isLoading) {
                        pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    } else {
                        pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                    }
                }
            }
            is PreviousWithdrawalsState.YesState -> {
                binding.apply {
                    yesRow.isChecked = true
                    noRow.isChecked = false
                    ViewUtils.show(pmrDatePicker)
                    ViewUtils.show(pavDisclaimer)
                    if (state.isLoading) {
                        pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    } else {
                        pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                    }

                    when (state.datePickerState) {
                        is PreviousWithdrawalsState.DatePickerState.DatePickerStateEmpty -> {
                            // With no date yet, a placeholder title is shown in the primary colour
                            // and the right side is left empty.
                            pmrDatePicker.setMenuTitle(resources.getString(AppStrings.chooseWithDotsKey))
                            pmrDatePicker.plumMenuRowRightLayoutState =
                                PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                            pmrDatePicker.setMenuTitleColor(
                                ContextThemeUtils.resolveDataValue(
                                    pmrDatePicker.context,
                                    ThemeAttrs.colorPrimary,
                                ),
                            )
                        }
                        is PreviousWithdrawalsState.DatePickerState.DatePickerStateWithDate -> {
                            // Once a date is set, the title switches to the normal text colour and
                            // the right side shows an edit label.
                            pmrDatePicker.rightEditTitle = resources.getString(AppStrings.editKey)
                            pmrDatePicker.plumMenuRowRightLayoutState =
                                PlumMenuRow.PlumMenuRowRightLayoutState.TEXT

                            pmrDatePicker.setMenuTitleColorAttr(ThemeAttrs.colorOnBackground)

                            // Safe here because updateView only runs while the view is at least
                            // STARTED.
                            val context = requireContext()
                            val dateString =
                                formatYmd(
                                    state.datePickerState.year,
                                    state.datePickerState.month,
                                    state.datePickerState.day,
                                )
                            // Parse the ISO date and show it in the device's short date format
                            val format = SimpleDateFormat(DateFormat.ISO8601_SIMPLE.format, Locale.getDefault())
                            // If the formatted string does not parse, the error is logged and the
                            // title falls back to an empty string instead of crashing.
                            val formattedDate =
                                try {
                                    val date = format.parse(dateString)
                                    android.text.format.DateFormat.getDateFormat(context).format(date)
                                } catch (e: ParseException) {
                                    ErrorLogger.log(e)
                                    ""
                                }
                            pmrDatePicker.setMenuTitle(formattedDate)
                        }
                    }
                }
            }
        }
    }
}
