/*
 * Shows the user's linked spend accounts in Compose and turns the view model's one-off effects
 * into navigation. The view model is built with the source navigation argument. In onCreateView, a
 * coroutine tied to the view lifecycle collects effectsFlow. Each effect becomes a deep link or a
 * navigation action. The returned ComposeView observes the view model state and renders
 * LinkedAccountsScreen, passing an up-navigation callback.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.LinkedAccountLink
import app.navigation.api.BanksInstitutionBinding
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.screens.balances.LinkedAccountsScreen
import com.renterio.spend.ui.viewModel.spendAccounts.SpendAccountsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.R
import remote.image.ListItemSlot

class SpendAccountsFragment : BaseFragment() {

    /**
     * Both delegates are lazy, so navArgs can be declared below. The arguments are only read when
     * the view model is first created, and the required source argument must then be present in
     * the fragment arguments.
     */
    private val viewModel: SpendAccountsViewModel by viewModel(parameters = {
        parametersOf(navArgs.source)
    })
    private val navArgs: SpendAccountsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val effects = viewModel.effectsFlow
        // Navigation is scoped to the view lifecycle rather than the fragment's, so no navigation
        // runs while the fragment exists without a view.
        val owner = viewLifecycleOwner
        // Handles one-off navigation effects while the view is at least started
        owner.lifecycleScope.launch {
            // Collection starts on each entry to STARTED and is cancelled on STOP. Navigation
            // therefore never fires while the screen is in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect{ effect ->
                    when(effect){
                        is SpendAccountsView.Effect.Navigation.Institutions -> {
                            navigateToDeepLinkWithDefaults(
                                findNavController(),
                                deepLink = inject<BanksInstitutionBinding> {
                                    parametersOf(effect.origin)
                                }.value
                            )
                        }

                        is SpendAccountsView.Effect.Navigation.AccountDetails -> {
                            navigateToDeepLinkWithDefaults(
                                findNavController(),
                                deepLink = inject<LinkedAccountLink> {
                                    // The deep link is parameterised with the external account id
                                    // carried by the effect.
                                    parametersOf(effect.externalAccountId)
                                }.value
                            )
                        }

                        // This case is matched by equality rather than a type check, since
                        // LatestTransactions carries no data.
                        SpendAccountsView.Effect.Navigation.LatestTransactions -> {
                            // Navigates to the external transactions screen through a navigation
                            // graph action, with no arguments and default options.
                            findNavController().navigate(
                                R.id.action_spendFragment_to_externalTransactionsFragment,
                                null,
                                null
                            )
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                // Converts the StateFlow into Compose state, so the screen recomposes whenever the
                // view model publishes a new state.
                val state = viewModel.state.collectAsState()
                ListItemSlot(
                ) {
                    // A function reference is handed down so the screen can request back
                    // navigation without holding the NavController.
                    LinkedAccountsScreen(state.value, this@SpendAccountsFragment::navigateBack)
                }
            }
        }
    }

    private fun navigateBack() {
        // navigateUp follows the graph's up hierarchy instead of simply popping an arbitrary back
        // stack entry.
        findNavController().navigateUp()
    }
}
