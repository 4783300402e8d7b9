/*
 * Hosts a Compose spend screen and turns the view model's one-off effects into navigation.
 * onCreateView first initializes the Koin-provided SpendViewModel. It then starts a view-lifecycle
 * coroutine that maps each effect to a navigation call, and returns a ComposeView that renders
 * uiState. Section effects use generated SpendFragmentDirections actions, with Accounts passing
 * its source as the action argument. Add-bill and spend-smarter effects navigate by deep link to
 * destinations resolved from Koin when the effect arrives.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.models.SpendView
import com.renterio.spend.ui.screens.spend.ScreenScaffold
import com.renterio.spend.ui.viewModel.SpendViewModel
import kotlinx.coroutines.launch
import app.navigation.api.EditRegularDestination
import app.navigation.api.NaughtyRuleDestination
import navigation.RoundUpsDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SpendFragment : BaseFragment() {

    /**
     * The Koin delegate is lazy, so the view model is created or reused on its first access in
     * onCreateView.
     */
    private val viewModel: SpendViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This runs each time the fragment's view is created, including when a back-stack return
        // recreates it, and before any collector or composition reads the view model.
        viewModel.initialize()

        // Collect one-off navigation effects while the view is at least STARTED
        val lifecycleOwner = viewLifecycleOwner
        val effects = viewModel.effectsFlow
        // Tying the launch to the view lifecycle cancels this collector when the view is
        // destroyed. Using the fragment's own scope would stack a second collector on every view
        // recreation.
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigate is never called
            // while the fragment is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect {
                    when (it) {
                        is SpendView.Effect.SectionsNavigation -> {
                            when (it) {
                                SpendView.Effect.SectionsNavigation.BillTracker -> {
                                    findNavController().navigate(SpendFragmentDirections.actionSpendFragmentToBillTrackerFragment())
                                }

                                is SpendView.Effect.SectionsNavigation.Accounts -> {
                                    findNavController().navigate(
                                        SpendFragmentDirections.actionSpendFragmentToSpendAccountsFragment(
                                            it.source
                                        )
                                    )
                                }

                                SpendView.Effect.SectionsNavigation.SpendTracker -> {
                                    findNavController().navigate(
                                        SpendFragmentDirections.actionSpendFragmentToSpendTrackerFragment()
                                    )
                                }

                                SpendView.Effect.SectionsNavigation.AddBill -> {
                                    // The destination is injected and read here, at effect time.
                                    // parametersOf() with no arguments passes an empty parameter
                                    // set to its Koin definition.
                                    findNavController().navigateToDeepLinkWithDefaults(
                                        deepLinkAction = inject<EditRegularDestination> { parametersOf() }.value
                                    )
                                }
                            }
                        }

                        is SpendView.Effect.SpendSmarterNavigation ->
                            when (it) {
                                // Unlike Upsell, RoundUps and NaughtyRule are resolved without a
                                // parameter block.
                                SpendView.Effect.SpendSmarterNavigation.RoundUps -> findNavController().navigateToDeepLinkWithDefaults(
                                    deepLinkAction = inject<RoundUpsDestination>().value
                                )

                                SpendView.Effect.SpendSmarterNavigation.Upsell -> findNavController().navigateToDeepLinkWithDefaults(
                                    deepLinkAction = inject<SubscriptionDestination> { parametersOf() }.value
                                )

                                SpendView.Effect.SpendSmarterNavigation.NaughtyRule -> findNavController().navigateToDeepLinkWithDefaults(
                                    deepLinkAction = inject<NaughtyRuleDestination>().value
                                )
                            }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle matches the collector above, so both end
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState with no initial value reads the StateFlow's current value for the
                // first frame and recomposes on each later emission.
                val uiState = viewModel.uiState.collectAsState()
                AppTheme {
                    SpendScaffoldContent(
                        uiState = uiState.value
                    )
                }
            }
        }
    }
}

/**
 * The tab's content: the spend screen on a surface (in the tree as the lambda classes
 * SpendScaffoldContent / SpendStateContent).
 */
@Composable
private fun SpendScaffoldContent(uiState: SpendView.State) {
    // Surface supplies the theme's background and content colors to ScreenScaffold.
    Surface {
        ScreenScaffold(state = uiState)
    }
}
