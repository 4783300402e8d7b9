/*
 * Shows one spend transaction's details as a Compose screen and reacts to one-off effects from its
 * view model. When the view is created it asks the view model to load the transaction named by the
 * navigation argument, starts collecting effects, and returns a Compose view that draws whatever
 * the view model's state flow holds. Back and get-help actions reach the screen as callable
 * objects.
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
import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme
import app.spend.DetailsScreen

class SpendTransactionDetailsFragment : BaseFragment() {

    private val args: SpendTransactionDetailsFragmentArgs by navArgs()
    private val viewModel by viewModel<SpendTransactionDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every onCreateView, so a view rebuilt from the back stack requests the
        // details again.
        viewModel.getDetails(args.transactionId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return, so no effect is handled while
            // the view is in the background; the view lifecycle scope cancels it when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    when (it) {
                        SpendTransactionDetailsView.Effect.Navigation.OpenIntercomHelp -> {
                            // context is null once the fragment is detached, and then the effect
                            // is dropped without showing the sheet.
                            context?.let { it1 -> HelpSheetLauncher.show(it1) }
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, which
            // matches the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state from the flow recomposes the screen.
                val state by viewModel.stateFlow.collectAsState()
                AppTheme {
                    DetailsScreen(
                        state,
                        SpendTransactionDetailsNavigateBack(this@SpendTransactionDetailsFragment),
                        SpendTransactionDetailsOnGetHelpClicked(viewModel),
                    )
                }
            }
        }
    }
}
