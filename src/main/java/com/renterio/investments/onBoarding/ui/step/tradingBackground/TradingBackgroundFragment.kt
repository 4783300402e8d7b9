/*
 * Runs one onboarding step that asks three yes/no questions about trading background, public
 * influence and major shareholding, and sends the answers on to the next step. Each switch writes
 * its answer into the view model's uiState, and one collector redraws all three switches and the
 * done button from that state. A separate effects flow, collected only while the view is started,
 * either navigates forward, shows an error snackbar or goes back. The view model is built from the
 * navigation arguments, so it only exists once those arguments can be read.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.R
import app.binding5.TradingBackgroundBinding as FragmentTradingBackgroundBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class TradingBackgroundFragment : BaseFragment(R.layout.fragment_trading_background) {

    private val binding by viewBinding(FragmentTradingBackgroundBinding::bind)
    /**
     * Both delegates are lazy, so declaring args below this line is fine: args is first read
     * inside this lambda when onViewCreated first touches viewModel, passing the onboarding id and
     * step details to the view model.
     */
    internal val viewModel: TradingBackgroundViewModel by viewModel { parametersOf(args.onBoardingId, args.stepDetails) }
    internal val args: TradingBackgroundFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back and the toolbar arrow both just pop this destination, so leaving the step
        // discards unsent answers.
        addBackPressedCallback {
            findNavController().navigateUp()
        }
        initListeners()
        initObservers()

        // Only the stock and ETF account types send a screen event; every other type sends nothing.
        // This runs on each view creation, so returning to the screen sends the event again.
        when (viewModel.stepDetails.accountType) {
            OnBoardingAccountType.STOCK -> viewModel.analyticsUseCase.trackProperties(
                event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                properties = listOf(StockOnboardingAnalytics.Page.BACKGROUND_CHECK),
                channels = listOf(AnalyticsChannel.ITERABLE)
            )

            OnBoardingAccountType.ETF -> viewModel.analyticsUseCase.trackProperties(
                event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                properties = listOf(EtfOnboardingAnalytics.Page.BACKGROUND_CHECK),
                channels = listOf(AnalyticsChannel.ITERABLE)
            )

            else -> {}
        }
    }

    private fun initListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // update applies the copy atomically on the current state, so each toggle changes only
            // its own field and keeps the other two answers and the loading flag.
            tradingBackgroundRow.setFunSwitchListener { toggleSwitch -> viewModel.uiState.update { it.copy(noTradingBackground = toggleSwitch) } }
            publicInfluenceRow.setFunSwitchListener { toggleSwitch -> viewModel.uiState.update { it.copy(noPublicInfluence = toggleSwitch) } }
            majorShareholderRow.setFunSwitchListener { toggleSwitch -> viewModel.uiState.update { it.copy(notMajorShareholder = toggleSwitch) } }
            // Sends the three answers as the step's details.
            doneButton.setOnClickListener(TradingBackgroundClickListener(this@TradingBackgroundFragment, 0))
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.observe {
            // Every emission redraws the whole screen from one state object, so a recreated view
            // shows the saved answers without extra restore code.
            viewModel.uiState.collect { uiState ->
                binding.tradingBackgroundRow.setSwitchState(isSwitchedOn = uiState.noTradingBackground)
                binding.publicInfluenceRow.setSwitchState(isSwitchedOn = uiState.noPublicInfluence)
                binding.majorShareholderRow.setSwitchState(isSwitchedOn = uiState.notMajorShareholder)

                // While a request is loading the button shows a centred spinner; otherwise it
                // shows its normal call-to-action face.
                val state =
                    if (uiState.isLoading) PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW else PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                binding.doneButton.setState(state)

                // Enablement follows isComplete only; loading changes the button's look but does
                // not disable it here.
                binding.doneButton.isEnabled = uiState.isComplete
            }
        }

        // Collect one-off effects while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        // Uses one captured view lifecycle for both the scope and the repeat, so collection stops
        // when the view is destroyed and restarts each time it reaches STARTED again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        is TradingBackgroundEffect.NavigateToNextStep -> {
                            val action =
                                TradingBackgroundFragmentDirections.ActionTradingBackgroundFragmentToIntermediateFragment(
                                    stepDetails = it.step,
                                    onBoardingId = it.onBoardingId
                                )
                            findNavController().navigate(action)
                        }

                        is TradingBackgroundEffect.MessageError ->
                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@TradingBackgroundFragment,
                                message = it.message ?: binding.context.getString(
                                    R.string.failureSubtitleStatusKey
                                ),
                                anchorView = binding.doneButton,
                                0
                            )

                        TradingBackgroundEffect.NoEffect -> {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
