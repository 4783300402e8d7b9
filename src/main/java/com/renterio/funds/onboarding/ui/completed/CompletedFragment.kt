/*
 * Shows the onboarding success screen in Compose, logs a success analytics event when the fragment
 * is first created, and moves on to the add-money graph when the view model emits its state. A
 * continue press travels from the Compose scaffold into the view model's onEvent. The resulting
 * state comes back through uiState to the collector started in onViewCreated, and that collector
 * performs the navigation. Back presses skip the view model and pop the back stack directly.
 */
package com.renterio.funds.onboarding.ui.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.cash_isa.analytics.BriteRenOnboardingAnalytics
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class CompletedFragment : BaseFragment() {

    /**
     * Resolved through Koin and scoped to this fragment, so the same instance and channel survive
     * view recreation.
     */
    private val viewModel by viewModel<CompletedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once per fragment, not on view or configuration recreation.
        if (savedInstanceState == null) {
            viewModel.analyticsUseCase.trackProperties(
                BriteRenOnboardingAnalytics.Event.CASH_ISA_ONBOARDING_SUCCESS,
                listOf(BriteRenOnboardingAnalytics.Page.SUCCESS),
                listOf(AnalyticsChannel.FACEBOOK)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed whenever the view is destroyed, e.g. on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    CompletedScreenScaffold(
                        onEvent = viewModel::onEvent,
                        onBackPressed = { findNavController().popBackStack() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once here, so every restart of collection below reads from the same view-model
        // channel.
        val uiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that,
            // so navigation is never attempted while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    when (state) {
                        // This is the only state handled, so every state emitted leads to the
                        // add-money navigation.
                        CompletedState.CompletedStateEmpty.INSTANCE -> {
                            findNavController().navigate(CompletedFragmentDirections.actionCompletedFragmentToNavGraphAddMoney())
                        }
                    }
                }
            }
        }
    }
}
