/*
 * Hosts the spend activity screen as a Compose view. onCreateView initializes the view model,
 * routes its effect flow to EffectCollector for navigation, and renders its state flow through
 * renderScreen inside AppTheme. Both the view-model parameters and the back click go through
 * SpendActivityFragmentAction.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import com.renterio.spend.ui.viewModel.spendTracker.SpendActivityViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.spend.renderScreen
import theme.AppTheme

class SpendActivityFragment : BaseFragment() {

    /**
     * The navArgs delegate reads this lazily from the fragment's arguments bundle on first access.
     */
    internal val navArgs: SpendActivityFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily, taking its parameters from this block's result.
     */
    private val viewModel by viewModel<SpendActivityViewModel> {
        SpendActivityFragmentAction(this, 0)() as ParametersHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a retained view model may be initialized again after the
        // view is rebuilt.
        viewModel.initialize()
        val effects = viewModel.eventFlow
        val lifecycleOwner = viewLifecycleOwner
        // Collect one-off effects while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect(EffectCollector(this@SpendActivityFragment))
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()

                AppTheme {
                    renderScreen(
                        state = state,
                        onBackClick = { SpendActivityFragmentAction(this@SpendActivityFragment, 1)() }
                    )
                }
            }
        }
    }
}
