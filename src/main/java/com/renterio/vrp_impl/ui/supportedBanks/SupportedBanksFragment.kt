/*
 * Hosts the supported-banks screen in a ComposeView backed by a Koin-injected view model. While
 * the view is at least started, the composition collects the search query flow and navigates up on
 * BanksSortOrder. It also asks the view model to load institutions and renders content from the
 * collected UI state.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.Screen

class SupportedBanksFragment : Fragment() {

    private val viewModel by viewModel<SupportedBanksViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so a recreated view gets a fresh
        // composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Observe flows and perform side effects
            val searchQueryFlow = viewModel.searchQueryFlow
            val lifecycleOwner = viewLifecycleOwner
            // Keyed on the view lifecycle owner; repeatOnLifecycle cancels collection below
            // STARTED and restarts it when started again.
            LaunchedEffect(lifecycleOwner) {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    searchQueryFlow.collect {
                        when (it) {
                            BanksSortOrder -> {
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
            }

            viewModel.getInstitutions()

            val banksState = viewModel.uiState.collectAsState()
            Screen {
                SupportedBanksContent(this@SupportedBanksFragment, banksState)
            }
        }
    }
}
