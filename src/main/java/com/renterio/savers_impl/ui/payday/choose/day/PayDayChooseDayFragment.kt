/*
 * Runs the choose-pay-day screen by creating its view model from the incoming navigation details
 * and wiring the toolbar, list and done button to it. It observes the view model's uiState,
 * actions and messages. User input goes back to the view model as ChooseDayAction or
 * ChooseDayMessage values, either to close the screen or to move on with the chosen day.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentPaydayChooseDayBinding
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toolbar.setupRecyclerViewWithToolbar
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayChooseDayFragment :
    BaseFragment(R.layout.fragment_payday_choose_day) {

    private val navArgs: PayDayChooseDayFragmentArgs by navArgs()
    val binding: FragmentPaydayChooseDayBinding by viewBinding(FragmentPaydayChooseDayBinding::bind)

    /**
     * Koin builds the view model lazily with paydaysNavigationDetails as its parameter, so the
     * fragment arguments must be present when viewModel is first read.
     */
    private val viewModel: PayDayChooseDayViewModel by viewModel { parametersOf(navArgs.paydaysNavigationDetails) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener(::closeIfNeeded)
            setupRecyclerViewWithToolbar(toolbar, recyclerView)
            doneButton.setOnClickListener(::navigateToDetailsScreen)
        }
        // Observing with viewLifecycleOwner ties each observer to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.uiState.observe(viewLifecycleOwner, ::update)
        viewModel.actions.observe(viewLifecycleOwner, ::navigate)
        viewModel.messages.observe(viewLifecycleOwner, ::message)

        // The system back press takes the same close route as the toolbar navigation icon.
        addBackPressedCallback(::closeScreen)
    }

    private fun closeScreen() {
        viewModel.actions.i(ChooseDayAction.Close)
    }

    private fun update(uiState: Pair<List<PayDaysSavingDay>, PayDaysSavingDay>) {

    }

    private fun navigate(action: ChooseDayAction) {

    }

    private fun message(message: ChooseDayMessage) {
    }

    private fun navigateToDetailsScreen(view: View) {
        val selectedPayDay = viewModel.selectedPayDay
        // UNDEFINED marks that no day has been picked, so the screen raises NoDaySelected instead
        // of navigating.
        if (selectedPayDay == PayDaysSavingDay.UNDEFINED) {
            viewModel.messages.i(ChooseDayMessage.NoDaySelected)
        } else {
            // Only payDayAmount and frequency are copied from the current details; occurrence and
            // specificMonthDay take their null defaults.
            val newNavigationDetails = viewModel.navigationDetails.let {
                PayDayChooseDayNavigationDetails(
                    selectedPayDay = selectedPayDay,
                    payDayAmount = it.payDayAmount,
                    frequency = it.frequency
                )
            }

            viewModel.actions.i(ChooseDayAction.NavigateToDetails(newNavigationDetails))
        }
    }

    private fun closeIfNeeded(view: View) {
        viewModel.actions.i(ChooseDayAction.Close)
    }
}
