/*
 * Hosts the money market fund explainer as a Compose screen inside a fragment. Creating the view
 * starts the investment fetch, then collects the view model's events while the view is started,
 * sending onboarding to the nav graph and links to a custom tab. The composed scaffold reads the
 * view model's state, drives the modal sheet from its show flag, and lets the back key pop this
 * destination. Leaving through the app bar posts a fragment result before popping back.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.calculator.ExplainerScreen
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import com.renterio.platform.view.BaseFragment
import theme.ThemeAttrs
import kotlinx.coroutines.launch
import navigation3.NavigationIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class MmfExplainerFragment : BaseFragment() {

    /**
     * The view model comes from Koin and is scoped to this fragment, so it survives view
     * recreation.
     */
    private val viewModel: MmfExplainerViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This runs on every view creation, so coming back to this fragment from the back stack
        // fetches again.
        viewModel.fetchMmfUserInvestment()


        // Handle navigation events while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no navigation is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ExplainerNavigation.Destination.OnBoarding ->
                            findNavController().navigate(
                                ExplainerNavArgs.ToInvestmentsOnboarding(
                                    stepDetails = event.onBoardingStep,
                                    onBoardingId = event.onBoardingId
                                )
                            )

                        is ExplainerNavigation.Destination.OpenInAppBrowser -> {
                            // The launcher is resolved lazily from Koin, with the current activity
                            // as its parameter, each time a browser event arrives.
                            val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }
                            // The colour is null when the fragment has no context, and it is
                            // passed to the launcher as is.
                            val color = context?.resolveDataValue(ThemeAttrs.colorPrimary)
                            customTabsLauncher.launch(event.url, color)
                        }
                    }
                }
            }
        }


        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's
            // view, so it ends when the view is destroyed rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    MmfExplainerScaffold()
                }
            }
        }
    }

    /**
     * The screen under a modal sheet: the explainer drawn from the view model's state, its app bar
     * returning the seen result, its Get started starting the fund's onboarding, and the sheet that
     * DisplayBottomSheet shows and hides. The rows have no handler in this view model, so they stay
     * unwired.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun MmfExplainerScaffold() {
        Scaffold {
            val state by viewModel.state.collectAsState()
            // The sheet starts hidden and skips the half-expanded stop, so show() opens it fully.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            ExplainerContent(sheetState)
            DisplayBottomSheet(sheetState, state)
            ModalBottomSheetLayout(sheetContent = {}, sheetState = sheetState) {
                ExplainerScreen(
                    state, null, ::returnWithResult, {}, {}, {}, {}, {}, viewModel::startOnBoarding,
                    onDismiss = viewModel::dismissBottomSheet,
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ExplainerContent(sheetState: ModalBottomSheetState) {
        // System back pops this destination from the nav graph while this composable is in the
        // composition.
        BackHandler(onBack = { findNavController().popBackStack() })
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun DisplayBottomSheet(
        sheetState: ModalBottomSheetState,
        state: MmfExplainerViewState
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Keyed on state, so the effect reruns whenever the state value changes; non-content
        // states leave the sheet where it is.
        LaunchedEffect(state) {
            when (state) {
                is MmfExplainerViewState.Content -> {
                    if (state.showBottomSheet) {
                        // Launched in the remembered scope rather than the effect's, so a state
                        // change that restarts the effect doesn't cancel a show or hide animation
                        // already under way.
                        coroutineScope.launch {
                            sheetState.show()
                        }
                    } else {
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    }
                }
                else -> {}
            }
        }
    }



    /**
     * The result is set before popping so the listener gets it when it resumes. The request and
     * bundle keys must match the listener's. The pop removes the resolver fragment too; opened
     * without it (the save tab's or the brain's link), only this screen is popped.
     */
    fun returnWithResult() {
        val resultBundle = bundleOf("MMF_EXPLAINER_SCREEN_SEEN" to true)
        parentFragmentManager.setFragmentResult("MMF_EXPLAINER_SCREEN", resultBundle)
        // The first pop returns false when the resolver isn't on the back stack, and only then
        // does the short-circuit run the plain pop.
        findNavController().popBackStack(NavigationIds.mmfNavigationResolverFragment, true) || findNavController().popBackStack()
    }
}
