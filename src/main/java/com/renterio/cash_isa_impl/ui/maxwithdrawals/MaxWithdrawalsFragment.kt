/*
 * Hosts the max-withdrawals screen in a ComposeView that redraws from the view model's UI state
 * and turns its one-shot events into navigation. In onViewCreated it starts loading transfer
 * conditions and collects the event flow while the view is at least STARTED. A Confirm event opens
 * a deep link to a NavigationTarget2 taken from Koin, and a Cancel event navigates up. The
 * listener for the "transfer_flow" fragment result is registered in onCreate, so it is tied to the
 * fragment rather than to any one view.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.navigation.api.NavigationTarget2
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class MaxWithdrawalsFragment : BaseFragment() {

    internal val viewModel: MaxWithdrawalsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("transfer_flow", FinishedTransferListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state emitted by uiState recomposes the scaffold below.
                val uiState by viewModel.uiState.collectAsState()
                AppTheme {
                    MaxWithdrawalsScaffold(this@MaxWithdrawalsFragment, uiState)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the view model's scope, so destroying the view does not cancel it, and
        // each recreation of the view starts a fresh load.
        viewModel.viewModelScope.launch { viewModel.loadTransferConditions() }

        val events = viewModel.eventFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop, so no navigation is attempted from a stopped fragment.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is MaxWithdrawalsEvent.Confirm -> navigateToWithdrawal()
                        is MaxWithdrawalsEvent.Cancel -> navigateBack()
                    }
                }
            }
        }
    }

    private fun navigateToWithdrawal() {
        // The delegate pulls the target from Koin with empty parameters, only when navigation
        // happens.
        val target: NavigationTarget2 by inject { parametersOf() }
        findNavController().navigateToDeepLinkWithDefaults(target)
    }

    internal fun navigateBack() {
        findNavController().navigateUp()
    }
}
