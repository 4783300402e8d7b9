/*
 * Shows the combine-past-pensions on-boarding screen as Compose content inside a fragment and
 * turns the view model's one-off events into navigation, custom tab launches or a help sheet.
 * State flows from the view model into the composable, and user actions flow back through
 * onUIAction. Events are collected only while the view is at least started. Before the
 * added-pensions step, the fragment stores transfer-in data on a view model scoped to the SIPP
 * on-boarding graph, so later destinations in that graph read the same instance.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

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
import androidx.compose.runtime.collectAsState
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme
import theme.ThemeAttrs
import app.transferin.viewmodel.TransferInViewModel
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue

internal class CombinePastPensionsFragment : BaseFragment() {
    /**
     * Resolved through Koin with parameters built from this fragment.
     */
    internal val pensionsViewModel by viewModel<CombinePastPensionsViewModel>(parameters = CombinePastPensionsSupplier(this, 1))

    internal val args: CombinePastPensionsFragmentArgs by navArgs()

    // Shared with the rest of the SIPP on-boarding graph
    private val sharedViewModel: TransferInViewModel by navGraphViewModels(R.id.nav_graph_sipp_on_boarding)

    /**
     * collectAsState recomposes the screen on each new state, while back pops the stack directly
     * without going through the view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                CombinePastPensionsScreen(
                    pensionsViewModel.state.collectAsState().value,
                    pensionsViewModel::onUIAction,
                    { findNavController().popBackStack() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the shared flag is set again from the navigation
        // argument whenever the view is recreated.
        sharedViewModel.hasLoaded = args.isTransferInFlow
        // Also sent on every view creation, including a return from the back stack.
        pensionsViewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.COMBINE_PAST_PENSION)
        )

        val events = pensionsViewModel.events

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on the next start,
            // so no navigation is attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is CombinePastPensionsEvent.Navigation.ToNextStep -> {
                            navigateToOnBoardingStep(
                                action = event
                            )
                        }
                        is CombinePastPensionsEvent.Navigation.OpenPensionFinderDetail -> {
                            // The delegate is local to this branch, so the launcher is resolved
                            // from Koin on each such event.
                            val customTabsLauncher: CustomTabsLauncher by inject(parameters = CombinePastPensionsSupplier(this@CombinePastPensionsFragment, 0))
                            customTabsLauncher.launch(
                                url = event.url,
                                toolbarColor = context?.resolveDataValue(ThemeAttrs.colorPrimary),
                            )
                        }
                        is CombinePastPensionsEvent.Navigation.AddedPensionsTransferIn -> {
                            // Stored before navigating so the next destination can read it from
                            // the shared view model.
                            sharedViewModel.transferInData = event.transferInData
                            navigateToOnBoardingStep(
                                action = event.addedPensionsStep
                            )
                        }
                        CombinePastPensionsEvent.Navigation.Help -> HelpSheetLauncher.show(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Both step events end here, passing the event's id and step as arguments to the intermediate
     * fragment.
     */
    private fun navigateToOnBoardingStep(action: CombinePastPensionsEvent.Navigation.ToNextStep) = findNavController().navigate(
        CombinePastPensionsFragmentDirections.ActionCombinePastPensionFragmentToOnBoardingIntermediateFragment(
            action.id,
            action.onBoardingStep
        )
    )
}
