package com.renterio.funds.onboarding.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.feedback_forms.ui.EditButtonAction
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.navigation.api.NavDestination
import navigation.deeplink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class BriteRenSplashFragment() : BaseFragment() {

    val viewModel: BriteRenSplashViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view, not the fragment itself, is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { SplashScaffold(viewModel) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener turns one child screen's result into Ready; a missing key reads as false
        // and is ignored.
        setFragmentResultListener("cash_isa_add_money_screen") { _, result ->
            if (result.getBoolean("cash_isa_onboarding_completed")) viewModel.onCheckDone(SplashState.Ready)
        }

        setFragmentResultListener("cash_isa_explainer_screen") { _, result ->
            if (result.getBoolean("cash_isa_explainer_screen_seen")) viewModel.onCheckDone(SplashState.Ready)
        }

        setFragmentResultListener("cash_isa_transfer_in_explainer_screen") { _, result ->
            if (result.getBoolean("cash_isa_transfer_in_explainer_screen_seen")) viewModel.onCheckDone(SplashState.Ready)
        }

        setFragmentResultListener("transfer_setup_screen") { _, result ->
            if (result.getBoolean("transfer_setup_screen_seen")) viewModel.onCheckDone(SplashState.Ready)
        }
        addDefaultBackAction()

        // Runs on every view creation, so coming back to this screen fetches the details again.
        viewModel.initialize()
        // Uses the view's lifecycle so collection ends with the view, even while the fragment
        // stays on the back stack.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collects only while STARTED, so events sent while the screen is stopped wait in the
            // view model's unlimited channel and are handled on return.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        SplashState.Ready -> requestLock()
                        SplashState.Idle -> navigateToBriteRenOnboarding()
                    }
                }
            }
        }
    }

    private fun navigateToBriteRenOnboarding() {
        val destination: NavDestination by inject(parameters = EditButtonAction(6))
        findNavController().deeplink(destination)
    }
}
