/*
 * Shows one product's predicted-performance details. The view model's shared deposit ties the
 * repository flow and the slider together. On view creation the fragment tracks an analytics event
 * and collects the product into a full PriroDexState, which it posts to the view model. A
 * PriroDexStateRenderer draws each state. Slider moves copy the current state with a new
 * prediction and return text. Failures in the flow post ShowDisclaimer, which handleEvents turns
 * into navigation to the disclaimer bottom sheet.
 */
package com.renterio.funds.prirodex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.datetime.formatDayMonthYearOrDefault
import app.ui.toolbar.UiHelper
import com.renterio.funds.R
import app.prirodex.FragmentPriroDexDetailsBinding
import app.prirodex.PriroDexChartBinding
import com.renterio.funds.ui.analytics.PriroDexAnalyticsEvents
import com.renterio.investments_api.ui.PriroDex
import com.renterio.platform.view.BaseFragment
import com.renterio.utilities.Amount
import app.formatting.AmountFormatter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class PriroDexDetailsFragment :
    BaseFragment(R.layout.fragment_predicted_performance_details) {

    private val navArgs: PriroDexDetailsFragmentArgs by navArgs()

    internal val binding by viewBinding(FragmentPriroDexDetailsBinding::bind)

    /**
     * The chart binding wraps an included view looked up by id in the fragment's root, so the
     * layout must contain R.id.predicted_performance_chart or bind fails.
     */
    internal val chartBinding by viewBinding { PriroDexChartBinding.bind(it.findViewById(R.id.predicted_performance_chart)) }

    /**
     * The view model is created with the fund id and the deposit from the navigation arguments.
     */
    internal val viewModel: PriroDexViewModel by viewModel { parametersOf(navArgs.id, navArgs.monthlyDeposit.toDouble()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        UiHelper.setupToolbar(binding.topAppBar, binding.toolbarDateText)

        // The event is tracked on every view creation, so returning to this screen from the back
        // stack records it again.
        viewModel.analyticsTracker.track(PriroDexAnalyticsEvents.PREDICTED_PERFORMANCE_DETAILS)
        // Every emission rebuilds the whole state with the deposit currently held by the view
        // model, so a later emission keeps any slider value already shown.
        viewModel.getInvestmentProductUseCase.investmentsRepository.getInvestmentProduct(viewModel.id)
            .filterNotNull()
            .onEach {
                // postValue hands the value to the main thread later, so this state arrives after
                // any main-thread work already queued.
                viewModel.state.postValue(
                    PriroDexState(
                        id = it.id,
                        displayName = it.displayName,
                        annualReturnPercentage = AmountFormatter.formatPercentage(it.longTermAverageReturn),
                        longTermAverageReturn = it.longTermAverageReturn,
                        lowerBoundFactor = it.lowerBoundFactor,
                        underlyingName = it.underlyingName,
                        updateDate = formatDayMonthYearOrDefault(
                            0,
                            4,
                            it.currentQuote.timestamp.split("T").first(),
                            delimiter = " "
                        ),
                        totalFees = it.fees.total,
                        deposit = viewModel.deposit,
                        priroDex = PriroDex.predict(
                            startingEquity = it.longTermAverageReturn,
                            compoundInterestRate = it.lowerBoundFactor,
                            monthlyDeposit = viewModel.deposit
                        ),
                        returnPercentage = PriroDexState.formatPredictedReturn(
                            longTermAverageReturn = it.longTermAverageReturn,
                            lowerBoundFactor = it.lowerBoundFactor,
                            monthlyDeposit = viewModel.deposit
                        )
                    )
                )
            }.catch {
                // catch handles exceptions from the repository, filterNotNull and onEach above it,
                // turning any failure into the disclaimer event. The flow then completes, so no
                // further product updates are shown.
                viewModel.events.postValue(PriroDexEvent.ShowDisclaimer)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, while the
        // state itself lives on in the view model.
        viewModel.state.observe(viewLifecycleOwner, PriroDexStateRenderer(this))
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)

        // The deposit is stored before recomputing, so a later repository emission also uses the
        // slider value.
        chartBinding.msMonthlyDeposit.addOnChangeListener { _, value, _ ->
            viewModel.deposit = Amount(value.toDouble())
            // This assignment is synchronous. Before the first product emission the state is null,
            // let yields null, and the state stays null while only the deposit is updated.
            viewModel.state.value = viewModel.state.value?.let { state ->
                val performance = PriroDex.predict(
                    startingEquity = state.longTermAverageReturn,
                    compoundInterestRate = state.lowerBoundFactor,
                    monthlyDeposit = viewModel.deposit
                )
                val predictedReturnText = PriroDexState.formatPredictedReturn(
                    longTermAverageReturn = state.longTermAverageReturn,
                    lowerBoundFactor = state.lowerBoundFactor,
                    monthlyDeposit = viewModel.deposit
                )
                // copy keeps the name, fees, dates and rates from the last emission and replaces
                // only the three fields derived from the deposit.
                state.copy(
                    deposit = viewModel.deposit,
                    priroDex = performance,
                    returnPercentage = predictedReturnText
                )
            }
        }
    }

    /**
     * The when covers both event types, so adding a PriroDexEvent subtype requires a branch here.
     */
    private fun handleEvents(event: PriroDexEvent) {
        when (event) {
            PriroDexEvent.ShowDisclaimer -> {
                findNavController().navigate(
                    PriroDexDetailsFragmentDirections
                        .fromPriroDexDetailsFragmentToPriroDexDisclaimerBottomSheetDialogFragment()
                )
            }
            // ShowInfo is received but has no effect on this screen.
            PriroDexEvent.ShowInfo -> Unit
        }
    }
}
