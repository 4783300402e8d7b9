/*
 * Hosts the explainer screen as a Compose view and turns navigation values from the view model's
 * eventFlow into nav-controller moves or a help sheet. onCreateView builds the themed ComposeView.
 * onViewCreated starts a collector bound to the view's lifecycle, then asks the view model to
 * load. Each NavigateRequestScreen carries its documentRequestId into the generated direction's
 * arguments.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class ExplainerScreenFragment : BaseFragment() {

    private val viewModel by viewModel<ExplainerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, so back-stack view recreation starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Invokes the content lambda built from this fragment directly, with the
                    // active composer and 0 as its arguments.
                    ExplainerContentLambda(this@ExplainerScreenFragment)(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventFlow = viewModel.eventFlow
        // Uses the view's lifecycle owner, not the fragment's, so the collector ends with the view
        // and a recreated view does not add a second one.
        val lifecycleOwner = viewLifecycleOwner
        // Handles navigation events while the view is at least started.
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted from a new collect on the next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { navigation ->
                    when (navigation) {
                        is ExplainerNavigation.NavigateUploadSuccessScreen -> {
                            findNavController().navigate(
                                ExplainerScreenDirections.toUploadSuccessAction(
                                    source = SuccessUploadSource.BANK_STATEMENT_REQUEST
                                )
                            )
                        }

                        is ExplainerNavigation.NavigateRequestScreen -> {
                            findNavController().navigate(
                                ExplainerScreenDirections.toRequestScreenAction(
                                    documentRequestId = navigation.documentRequestId
                                )
                            )
                        }

                        is ExplainerNavigation.NavigateBack -> {
                            // Pops this screen off the back stack instead of navigating to a fixed
                            // destination.
                            findNavController().popBackStack()
                        }

                        is ExplainerNavigation.ShowHelp -> {
                            HelpSheetLauncher.show(requireContext())
                        }
                    }
                }
            }
        }

        // Runs on every onViewCreated, so the load is repeated each time the view is recreated,
        // such as on return from the back stack.
        viewModel.retryLoad()
    }
}
