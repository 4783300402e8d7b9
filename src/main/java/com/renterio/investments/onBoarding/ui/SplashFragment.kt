/*
 * Shows the on-boarding splash screen and connects it to SplashViewModel. The view model's state
 * sets how the done button looks. Its one-off effects become navigation to the next step, a pop of
 * the on-boarding graph, or an error snackbar. The back button and the toolbar close the whole
 * activity.
 */
package com.renterio.investments.onBoarding.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.investments.R
import app.binding5.InvestmentsOnBoardingSplashBinding as FragmentInvestmentsOnBoardingSplashBinding
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class SplashFragment : BaseFragment(R.layout.fragment_investments_on_boarding_splash) {

    private val binding by viewBinding(FragmentInvestmentsOnBoardingSplashBinding::bind)

    val viewModel: SplashViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the activity instead of popping the fragment, so backing out leaves on-boarding
        // entirely.
        addBackPressedCallback { requireActivity().finish() }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.btnDone.setOnClickListener(SplashClickListener(this, 1))

        viewLifecycleOwner.observe {
            viewModel.state.collect { state ->
                when (state.isLoading) {
                    // Any value other than true, including false, shows the call-to-action view.
                    true -> binding.btnDone.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    else -> binding.btnDone.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                }
            }
        }

        // Effects are collected only while the view is at least started.
        val lifecycleOwner = viewLifecycleOwner
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SplashEffect.NavigateToStep -> {
                            // The effect's step and on-boarding id become arguments for the
                            // intermediate destination.
                            findNavController().navigate(
                                SplashDirections.actionToIntermediateFragment(
                                    stepDetails = effect.step,
                                    onBoardingId = effect.onBoardingId
                                )
                            )
                        }

                        SplashEffect.Retry -> {
                            // Inclusive pop: the steps graph itself is removed from the back stack
                            // along with everything above it.
                            findNavController().popBackStack(
                                R.id.nav_graph_investments_on_boarding_steps,
                                true
                            )
                        }

                        is SplashEffect.ErrorEffect.MessageError -> {
                            // A null message falls back to the generic failure subtitle string.
                            SnackBarUtils.showErrorWithOffset(
                                fragment = this@SplashFragment,
                                message = effect.message
                                    ?: binding.context.getString(AppStrings.failureSubtitleStatusKey)
                            )
                        }
                    }
                }
            }
        }

        // Runs on every onViewCreated, so the event is tracked again each time the view is
        // recreated.
        viewModel.analyticsUseCase.track(StockOnboardingAnalytics.Event.STOCK_ONBOARDING_START_SCREEN)
    }
}
