/*
 * Shows a yes/no choice screen where choosing yes reveals a date row and an alert, and where
 * continuing can lead to the next step. The fragment gets its view model with parameters built
 * from itself and sends every click to that view model through small listener objects that hold it
 * and an integer. After that it only reacts: one coroutine collects one-off events and turns them
 * into navigation, a date dialog, a help sheet or error snackbars, and another collects screen
 * state and redraws the rows, date row and button through updateView. Both collectors run only
 * while the view is at least started.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.PreviousWithdrawalsBinding
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.datetime.DateFormat
import app.datetime.formatYmd
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.res.LayoutIds
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import app.resources2.AppStrings
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class PreviousWithdrawalsFragment :
    BaseFragment(LayoutIds.fragment_previous_withdrawals) {
    /**
     * The binding is only used from onViewCreated and from code started on viewLifecycleOwner, so
     * it is never read before a view exists.
     */
    private val binding by viewBinding(PreviousWithdrawalsBinding::bind)

    /**
     * The parameters are read on first access, in onViewCreated, so navArgs is already set up even
     * though it is declared below.
     */
    internal val viewModel = viewModel<PreviousWithdrawalsViewModel>(parameters = FormattedTitleProvider(this) as ParametersDefinition)
    internal val navArgs = navArgs<PreviousWithdrawalsFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value here creates the view model on first access, so its parameter provider
        // runs now, once the fragment's arguments exist.
        val viewModel = viewModel.value
        binding.apply {
            // Each listener pairs the view model with an integer that picks the action it
            // forwards. The toolbar's right click and the yes row's menu callback both pass
            // ToolbarMenuListener index 0, so they reach the same action.
            toolbar.setNavigationOnClickListener(ButtonClickListener(viewModel, 0))
            toolbar.setRightClickToolbarListener(ToolbarMenuListener(viewModel, 0))
            datePickerRow.setOnClickListener(ButtonClickListener(viewModel, 1))
            continueButton.setOnClickListener(ButtonClickListener(viewModel, 2))
            // Each row's menu-row callback and its plain click choose the same answer.
            noRow.setOnPlumMenuRowListener(ToolbarMenuListener(viewModel, 1))
            noRow.setOnClickListener(ButtonClickListener(viewModel, 3))
            yesRow.setOnPlumMenuRowListener(ToolbarMenuListener(viewModel, 0))
            yesRow.setOnClickListener(ButtonClickListener(viewModel, 4))
        }

        // This call sits in onViewCreated, so the page view is tracked each time the view is
        // created, including when it is rebuilt after returning to this screen.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.PREVIOUS_WITHDRAWALS),
        )

        // The coroutine uses the view's lifecycle and not the fragment's, so the binding it
        // touches is alive. repeatOnLifecycle cancels collection when the view drops below STARTED
        // and starts it again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is PreviousWithdrawalsEvent.ProceedEvent.Continue -> {
                                // The next screen receives the onboarding id and step carried by
                                // the Continue event, not values held by this fragment.
                                findNavController().navigate(
                                    PreviousWithdrawalsFragmentDirections.ActionPreviousWithdrawalsFragmentToOnBoardingIntermediateFragment(
                                        onBoardingId = it.onBoardingId,
                                        stepDetails = it.step,
                                    ),
                                )
                            }
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionOne ->
                                findNavController().navigateUp()
                            // The dialog's month argument is zero-based in the platform API. The
                            // chosen date goes to datePickerListener, not back through this
                            // collector.
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionTwo ->
                                DatePickerDialog(binding.context, datePickerListener, 1988, 5, 27).show()
                            PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionThree ->
                                HelpSheetLauncher.show(requireContext())
                            // This case and CloseEvent show the same offset error snackbar and
                            // differ only in the string resource they use.
                            PreviousWithdrawalsEvent.BackEvent ->
                                SnackBarUtils.showErrorWithOffset(
                                    this@PreviousWithdrawalsFragment,
                                    getString(
                                        AppStrings.previousWithdrawals_noDatePickedError,
                                    ),
                                )
                            PreviousWithdrawalsEvent.CloseEvent -> {
                                SnackBarUtils.showErrorWithOffset(
                                    this@PreviousWithdrawalsFragment,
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

        // State is collected in its own coroutine, so a slow or busy event collector never holds
        // back redraws, and the reverse is also true.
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
     * This field is set when the fragment is constructed, so it already exists before any dialog
     * created in onViewCreated can use it.
     */
    private val datePickerListener = DatePickerDateSetListener(this)

    /**
     * Each branch sets both rows' checked flags, the visibility of the date row and alert, and the
     * button state. So a state fully describes the screen, and applying the same state twice
     * changes nothing.
     */
    private fun updateView(state: PreviousWithdrawalsState) {
        when (state) {
            is PreviousWithdrawalsState.NoState -> {
                binding.apply {
                    yesRow.setChecked(false)
                    noRow.setChecked(true)
                    ViewUtils.hide(datePickerRow)
                    ViewUtils.hide(alertView)
                    // While isLoading is true the continue button shows its centered loading view.
                    // Otherwise it shows its normal call-to-action look.
                    if (state.isLoading) {
                        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    } else {
                        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                    }
                }
            }
            is PreviousWithdrawalsState.YesState -> {
                binding.apply {
                    yesRow.setChecked(true)
                    noRow.setChecked(false)
                    ViewUtils.show(datePickerRow)
                    ViewUtils.show(alertView)
                    if (state.isLoading) {
                        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    } else {
                        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                    }

                    // The date row is only visible in YesState, so its content is only updated
                    // here. In NoState it keeps whatever it last showed while hidden.
                    when (state.datePickerState) {
                        is PreviousWithdrawalsState.DatePickerState.DatePickerStateEmpty -> {
                            datePickerRow.setMenuTitle(resources.getString(AppStrings.chooseWithDotsKey))
                            datePickerRow.setPlumMenuRowRightLayoutState(
                                PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
                            // The empty case resolves the primary color from the theme attribute
                            // into a value. The dated case passes the attribute itself through
                            // setMenuTitleColorAttr.
                            datePickerRow.setMenuTitleColor(
                                ContextThemeUtils.resolveDataValue(
                                    datePickerRow.context,
                                    ThemeAttrs.colorPrimary,
                                ),
                            )
                        }
                        is PreviousWithdrawalsState.DatePickerState.WithDate -> {
                            datePickerRow.setRightEditTitle(resources.getString(AppStrings.editKey))
                            datePickerRow.setPlumMenuRowRightLayoutState(
                                PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)

                            datePickerRow.setMenuTitleColorAttr(ThemeAttrs.colorOnBackground)

                            val context = requireContext()
                            // formatYmd builds a string from the state's year, month and day. The
                            // next step parses it back with the ISO8601_SIMPLE pattern.
                            val dateString =
                                formatYmd(
                                    state.datePickerState.year,
                                    state.datePickerState.month,
                                    state.datePickerState.day,
                                )
                            // Parse the ISO date and show it in the device's short date format
                            val format = SimpleDateFormat(DateFormat.ISO8601_SIMPLE.format, Locale.getDefault())
                            val formattedDate =
                                try {
                                    val date = format.parse(dateString)
                                    // getDateFormat follows the user's locale and settings, so one
                                    // parsed date can appear, for example, as day-first in one
                                    // locale and month-first in another.
                                    android.text.format.DateFormat.getDateFormat(context).format(date)
                                } catch (e: ParseException) {
                                    // If parsing fails, the exception is logged and the row title
                                    // becomes an empty string instead of crashing the redraw.
                                    ErrorLogger.log(e)
                                    ""
                                }
                            datePickerRow.setMenuTitle(formattedDate)
                        }
                    }
                }
            }
        }
    }
}
