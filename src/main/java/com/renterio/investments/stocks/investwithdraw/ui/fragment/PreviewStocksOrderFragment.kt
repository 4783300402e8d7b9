/*
 * Shows a preview of a stock order as Compose content and turns the view model's one-off effects
 * into UI actions. The navigation arguments build the view model. Its effects flow is collected on
 * the view lifecycle, and each effect becomes a snackbar, a back-stack pop, navigation to the
 * confirmation screen or a URL opened in a custom tab.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.ContextThemeUtils
import app.ui.util.CustomTabsLauncher
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.PreviewStocksOrderViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import navigation3.NavigationIds
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot
import theme.ThemeAttrs
import logging.Logger2

class PreviewStocksOrderFragment : BaseFragment() {

    /**
     * Read lazily from the fragment arguments, first when the view model is created, so those
     * arguments must be present by then.
     */
    private val navArgs by navArgs<PreviewStocksOrderFragmentArgs>()
    internal val viewModel: PreviewStocksOrderViewModel by viewModel {
        // Positional, as the definition takes them (PreviewStocksOrderParamsProvider, this lambda compiled).
        parametersOf(navArgs.previewStockProductView, navArgs.mode, navArgs.source)
    }
    /**
     * Resolved lazily at the first launch; requireActivity throws if that happens while the
     * fragment is detached.
     */
    private val urlLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val effects = viewModel.effects
        // The view lifecycle owner, not the fragment, scopes the collector, so it is cancelled
        // with the view and each recreated view gets a single new collector instead of piling up
        // handlers.
        val lifecycleOwner = viewLifecycleOwner
        // Effects are only handled while the view is at least started.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect {
                    when (it) {
                        is PreviewStocksOrderView.Effect.Error.MessageError -> SnackBarUtils.showErrorWithOffset(
                            this@PreviewStocksOrderFragment,
                            message = it.getMessage(requireContext())
                        )
                        PreviewStocksOrderView.Effect.NavigateTo.ScreenThatInitiatedOnBoarding -> {
                            // Inclusive pop removes the whole onboarding graph, returning to the
                            // destination beneath it.
                            findNavController().popBackStack(NavigationIds.nav_graph_investments_on_boarding_steps, true)
                        }
                        is PreviewStocksOrderView.Effect.NavigateTo.Success -> {
                            // navigate throws IllegalArgumentException when the action is unknown
                            // from the current destination, such as a repeated success effect
                            // after leaving; that case is logged and ignored.
                            try {
                                findNavController().navigate(
                                    PreviewStocksOrderFragmentDirections.actionToStockOrderConfirmation(it.stockOrderConfirmation)
                                )
                            } catch (e: IllegalArgumentException) {
                                Logger2.d(e)
                            }
                        }
                        is PreviewStocksOrderView.Effect.OpenDisclosurePdf -> {
                            // The disclosure document opens in the browser tab, as links do.
                            urlLauncher.launch(it.url)
                        }
                        is PreviewStocksOrderView.Effect.NavigateTo.Link -> {
                            // The primary theme colour is passed with the URL; if the fragment has
                            // no context, null is passed instead.
                            urlLauncher.launch(
                                it.url,
                                context?.let { context ->
                                    ContextThemeUtils.resolveDataValue(
                                        context,
                                        ThemeAttrs.colorPrimary
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
        // Runs on every view creation, including returns from the back stack, while the view model
        // instance survives.
        viewModel.initialize()

        return ComposeView(requireContext()).apply {
            // Composition is disposed with the view tree lifecycle, matching the fragment view,
            // not window detachment.
            setViewCompositionStrategy(
                androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ListItemSlot{
                    // The content receives the fragment and the ListItemSlot receiver.
                    PreviewStocksOrderContent(this@PreviewStocksOrderFragment, this)
                }
            }
        }
    }
}
