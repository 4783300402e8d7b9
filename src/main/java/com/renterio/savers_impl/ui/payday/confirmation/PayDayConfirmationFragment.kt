/*
 * Sets up the pay-day confirmation screen. The toolbar's up button, the confirm button and the
 * back press all call into the view model. Seven view-model streams are then connected to separate
 * PayDayConfirmationEventHandler instances, each given its own mode from 0 to 6. After the
 * observers are attached, the fragment pushes one starting value into the stream that matches the
 * incoming pay-day choice. The view model is built from the navigation details found in the nav
 * arguments.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentPaydayConfirmationBinding
import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ids.LayoutIds
import toolbar.attachScrollView
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayConfirmationFragment : BaseFragment(LayoutIds.fragment_payday_confirmation) {

    val binding by viewBinding(FragmentPaydayConfirmationBinding::bind)

    val navArgs by navArgs<PayDayConfirmationFragmentArgs>()

    /**
     * Koin passes the navigation details from navArgs as the constructor parameter. The arguments
     * are read when viewModel is first accessed, so they must be present by then.
     */
    val viewModel by viewModel<PayDayConfirmationViewModel> {
        parametersOf(navArgs.paydaysNavigationDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar) {
                attachScrollView(scrollView = scrollView)

                // The up button and the system back press below both call onNavigateUpClicked, so
                // the two exits behave the same.
                setNavigationOnClickListener {
                    viewModel.onNavigateUpClicked()
                }
            }

            confirmButton.setOnClickListener {
                viewModel.onConfirmDateClicked()
            }
        }

        with(viewModel) {
            // Each stream gets its own handler with a distinct mode. Because every handler
            // observes with viewLifecycleOwner, they all stop receiving values once the view is
            // destroyed.
            dayAndOccurrence.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 0)))
            monthDay.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 1)))
            initialSavingDay.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 2)))
            selectedSavingDay.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 3)))
            deferredStatus.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 4)))
            navigationEvents.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 5)))
            outcomes.observe(viewLifecycleOwner, Observer(PayDayConfirmationEventHandler(this@PayDayConfirmationFragment, 6)))
            // This runs after every observe call. Exactly one of four streams receives a value
            // through i, chosen by the choice's subtype. For example, a WeeklyChoice sends its
            // payDaysSavingDay to initialSavingDay, while FirstOrLastDay sends a pair of day and
            // occurrence to dayAndOccurrence.
            when (val choice = navigationDetails.payDayChoice) {
                is PayDayChoice.MonthlyChoice.SpecificDay -> monthDay.i(choice.payMonthDay)
                is PayDayChoice.MonthlyChoice.FirstOrLastDay -> dayAndOccurrence.i(
                    choice.payDaysSavingDay to choice.payDaysSavingOccurrence
                )
                is PayDayChoice.WeeklyChoice -> initialSavingDay.i(choice.payDaysSavingDay)
                is PayDayChoice.BiWeeklyChoice -> selectedSavingDay.i(choice.payDaysSavingDay)
            }
        }

        addBackPressedCallback {
            viewModel.onNavigateUpClicked()
        }
    }
}
