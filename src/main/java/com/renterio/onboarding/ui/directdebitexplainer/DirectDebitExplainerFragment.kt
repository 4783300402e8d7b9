/*
 * Hosts the direct debit explainer screen as a Compose view and turns its view model's events into
 * navigation. Events are collected only while the view is at least STARTED. Each time the view is
 * created, a screen-view event is tracked through the view model's analytics use case.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.BanksInstitutionBinding
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.investments.stocks.telvania.ui.screen.ChurnOptionLambda
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.directdebitexplainer.analytics.DirectDebitExplainerAnalytics
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class DirectDebitExplainerFragment : BaseFragment() {

    override val isLockEnabled = false

    private val navArgs: DirectDebitExplainerFragmentArgs by navArgs()
    private val viewModel: DirectDebitExplainerViewModel by viewModel()

    /**
     * Builds the UI in code instead of inflating a layout, and passes this fragment to the
     * composable content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(g_2.c_2.b)
        setContent {
            AppTheme {
                DirectDebitExplainerContent(fragment = this@DirectDebitExplainerFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        val events = viewModel.events
        // Collection pauses below STARTED and is cancelled with the view, so navigation never runs
        // against a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        // Pops this fragment's destination off the back stack.
                        DirectDebitExplainerEvent.NavigateBack -> findNavController().navigateUp()
                        DirectDebitExplainerEvent.ContinueClicked -> {
                            // The binding is resolved from Koin lazily, with ChurnOptionLambda(26)
                            // as its injection parameters, and then serves as the deep-link
                            // target.
                            val navigation: BanksInstitutionBinding by inject(parameters = ChurnOptionLambda(26))
                            findNavController().navigateToDeepLinkWithDefaults(navigation)
                        }
                    }
                }
            }
        }
        val analyticsManager = viewModel.analyticsUseCase
        val screenName = OnboardingAnalytics.Event.ONBOARDING_SCREEN
        val params = listOf(DirectDebitExplainerAnalytics.Pages.DIRECT_DEBIT_SCREEN)
        // Sends the onboarding screen event with the direct debit page parameter to
        // ALL_EXCEPT_MIXPANEL_AND_ITERABLE. A recreated view records it again.
        analyticsManager.track(screenName, params, ALL_EXCEPT_MIXPANEL_AND_ITERABLE)
    }
}
