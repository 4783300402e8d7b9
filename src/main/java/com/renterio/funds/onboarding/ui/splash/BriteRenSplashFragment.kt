/*
 * Hosts a Compose splash screen that renders the view model's state and sends the user's actions
 * back to it. Once the view exists, the fragment listens for results from four other screens, and
 * a true flag from any of them reaches the view model as a ready signal. The view model's one-off
 * events are collected only while the view is at least started. A ready event calls requestLock,
 * and an idle event opens the onboarding destination through a deep link.
 */
package com.renterio.funds.onboarding.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.navigation.api.navigateToDeepLinkWithDefaults
import contract.ExtendedContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class BriteRenSplashFragment() : BaseFragment() {

    val viewModel: BriteRenSplashViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle rather than the fragment
            // itself, so it is released when the view is destroyed, for example while the fragment
            // sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each new uiState value recomposes render, and every UI action goes straight to
            // viewModel.onAction.
            setContent { AppTheme { render(viewModel.uiState.collectAsState().value, viewModel::onAction) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones the other screens set. A result that lacks the flag or
        // has it false leaves the splash unchanged, because getBoolean then returns false.
        setFragmentResultListener("cash_isa_add_money_screen") { _, result ->
            if (result.getBoolean("cash_isa_onboarding_completed")) viewModel.onCheckDone(SplashState.SplashStateReady.Instance)
        }

        setFragmentResultListener("cash_isa_explainer_screen") { _, result ->
            if (result.getBoolean("cash_isa_explainer_screen_seen")) viewModel.onCheckDone(SplashState.SplashStateReady.Instance)
        }

        setFragmentResultListener("cash_isa_transfer_in_explainer_screen") { _, result ->
            if (result.getBoolean("cash_isa_transfer_in_explainer_screen_seen")) viewModel.onCheckDone(SplashState.SplashStateReady.Instance)
        }

        setFragmentResultListener("transfer_setup_screen") { _, result ->
            if (result.getBoolean("transfer_setup_screen_seen")) viewModel.onCheckDone(SplashState.SplashStateReady.Instance)
        }
        setupDefaultBackAction()

        // This runs on every view creation, so coming back to this fragment with a fresh view
        // fetches the details again.
        viewModel.initialize()
        val owner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view stops and restarts it on start.
        // Because the channel is unlimited, events sent in between stay buffered and are delivered
        // when collection resumes.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        SplashState.SplashStateReady.Instance -> requestLock()
                        SplashState.SplashStateIdle.Instance -> navigateToBriteRenOnboarding()
                    }
                }
            }
        }
    }

    private fun navigateToBriteRenOnboarding() {
        // The ISA is opened through its transfer in, with the onboarding as its source.
        val destination: ExtendedContract by inject { parametersOf(BriteRenTransferInSource.ONBOARDING) }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }
}
