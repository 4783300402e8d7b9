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
import com.renterio.investments.databinding.FragmentTradingBackgroundBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.launchOnLifecycle
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class TradingBackgroundFragment : BaseFragment(R.layout.fragment_trading_background) {

    private val binding by viewBinding(FragmentTradingBackgroundBinding::bind)
    /**
     * The view model gets the step details from the navigation arguments. They are read only when
     * the view model is first accessed, so declaring args below is fine.
     */
    private val viewModel: TradingBackgroundViewModel by viewModel { parametersOf(args.stepDetails) }
    private val args: TradingBackgroundFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback {
            findNavController().navigateUp()
        }
        initListeners()
        initObservers()

        // Only the two "other" account types send a screen event; every other type sends nothing.
        // This runs on each view creation, so returning to the screen sends the event again.
        when (viewModel.stepDetails.accountType) {
            OnBoardingAccountType.ONBOARDED_OTHER_STOCK -> viewModel.analyticsUseCase.trackProperties(
                event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                category = listOf(StockOnboardingAnalytics.Page.BACKGROUND_CHECK),
                channel = listOf(AnalyticsChannel.ITERABLE)
            )

            OnBoardingAccountType.ONBOARDED_OTHER_ETF -> viewModel.analyticsUseCase.trackProperties(
                event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                category = listOf(EtfOnboardingAnalytics.Page.BACKGROUND_CHECK),
                channel = listOf(AnalyticsChannel.ITERABLE)
            )

            else -> {}
        }
    }

    private fun initListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Rows map to the toggles by position: trading background first, public influence
            // second, major shareholder third.
            tradingBackgroundRow.setFunSwitchListener { toggleSwitch -> viewModel.onFirstToggleChecked(toggleSwitch) }
            publicInfluenceRow.setFunSwitchListener { toggleSwitch -> viewModel.onSecondToggleChecked(toggleSwitch) }
            majorShareholderRow.setFunSwitchListener { toggleSwitch -> viewModel.onThirdToggleChecked(toggleSwitch) }
            doneButton.setOnClickListener {
                // The account field data comes from the navigation arguments and is handed over
                // only on submit, not when the screen opens.
                viewModel.getAndValidateData(accountFieldData = args.accountFieldData)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.launchOnLifecycle {
            lw.h_2.k(viewModel.uiState).collect { uiState ->
                binding.tradingBackgroundRow.setSwitchState(toggleState = uiState.noTradingBackground)
                binding.publicInfluenceRow.setSwitchState(toggleState = uiState.noPublicInfluence)
                binding.majorShareholderRow.setSwitchState(toggleState = uiState.notMajorShareholder)

                val state =
                    if (uiState.isLoading) PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW else PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                binding.doneButton.setState(state)

                // The button stays disabled until the state reports all answers complete.
                binding.doneButton.isEnabled = uiState.isComplete
            }
        }

        // Collect one-off effects while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect {
                    when (it) {
                        is TradingBackgroundUiEffect.NavigateToNextStep -> {
                            val action =
                                TradingBackgroundFragmentDirections.actionTradingBackgroundFragmentToIntermediateFragment(
                                    stepDetails = it.step,
                                    onBoardingId = it.onBoardingId
                                )
                            // Runs only while the view is at least started.
                            findNavController().navigate(action)
                        }

                        is TradingBackgroundUiEffect.MessageError ->
                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@TradingBackgroundFragment,
                                message = it.message ?: binding.context.getString(
                                    com.renterio.resources.R.string.failureSubtitleStatusKey
                                ),
                                anchorView = binding.doneButton,
                                0
                            )

                        // NoEffect leaves the screen in the same way as the back press and the
                        // toolbar arrow.
                        TradingBackgroundUiEffect.NoEffect -> {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
