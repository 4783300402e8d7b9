/*
 * Runs the transfer-in declaration step as a Compose screen hosted in a fragment. The view model
 * holds the UI state and a stream of one-off events. The Compose screen draws the state and sends
 * user actions back to the view model. The fragment collects the events and turns them into
 * navigation, a help sheet or a URL opened in a custom tab. A "signature_result" from the
 * signature screen reaches the view model through a listener registered at creation, and the page
 * is tracked in analytics each time the view is built.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import app.analytics.events.BriteRenTransferInEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import navigation.ids.NavIds
import theme.ThemeAttrs

internal class DeclarationFragment : BaseFragment() {

    /**
     * Resolved through Koin with parameters built from this fragment, so one instance is kept in
     * the fragment's view-model store across view rebuilds.
     */
    internal val viewModel: DeclarationViewModel by viewModel(parameters = DeclarationFragmentLambda(this, 0))
    internal val args by navArgs<DeclarationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result from the signature screen still arrives after this
        // fragment is recreated. The signature drawn on the pad is handed to the view model.
        setFragmentResultListener("signature_result", SignatureResultListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs in onCreateView, so the page event is sent again whenever the view is rebuilt, for
        // example when the fragment returns from the back stack.
        viewModel.analytics.trackProperties(
            BriteRenTransferInEvent.INSTANCE,
            listOf(TransferInEvents.Page.TRANSFER_IN_LEGAL_STUFF),
        )
        /* Compose Setup */
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, since the
            // fragment can outlive several views.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DeclarationScreen(
                        state = this@DeclarationFragment.viewModel.uiState.collectAsState().value,
                        onEvent = this@DeclarationFragment.viewModel::onUiAction,
                        onCtaClicked = { this@DeclarationFragment.viewModel.onUiAction(DeclarationUiAction.OnCtaClicked(requireContext())) },
                    )
                }
            }
        }
    }

    /* State handling */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Collect events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // navigation is not attempted on a stopped view.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        // navigateUp pops this destination off the back stack.
                        DeclarationEvent.CloseEvent -> findNavController().navigateUp()
                        DeclarationEvent.BackEvent -> findNavController().navigate(
                            ActionOnlyNavDirections(NavIds.action_declarationFragment_to_successFragment),
                        )
                        DeclarationEvent.SubmitEvent -> HelpSheetLauncher.show(requireContext())
                        DeclarationEvent.ContinueEvent -> findNavController().navigate(
                            ActionOnlyNavDirections(NavIds.action_declarationFragment_to_signatureFragment),
                        )
                        is DeclarationEvent.ShowDeclarationEvent -> toDeclaration(event.url)
                    }
                }
            }
        }
    }

    private fun toDeclaration(url: String) {
        // Toolbar colour is taken from the theme's primary colour when a context is available
        inject<CustomTabsLauncher> { parametersOf(requireActivity()) }.value.launch(
            url,
            context?.resolveDataValue(ThemeAttrs.colorPrimary),
        )
    }
}
