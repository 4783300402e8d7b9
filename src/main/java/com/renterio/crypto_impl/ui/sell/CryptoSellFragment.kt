/*
 * Shows the crypto sell input screen. It builds the view model from the navigation argument,
 * renders the order form in a ComposeView, and reacts to one-off effects from the view model.
 * Error effects show a toast, and a sell preview effect navigates to the order preview screen with
 * its info. A screen analytics event carrying the symbol is sent each time the view is created.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderSurface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.param.SymbolParam
import app.resources2.StringResourceIds2
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

class CryptoSellFragment : BaseFragment() {
    private val args: CryptoSellFragmentArgs by navArgs()
    /**
     * The view model gets args.cryptoSellInfo as its parameter, so the navigation argument must be
     * present when viewModel is first read, which happens in onCreateView.
     */
    internal val viewModel: CryptoSellViewModel by viewModel { parametersOf(args.cryptoSellInfo) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val effects = viewModel.effects
        // Uses the view's lifecycle rather than the fragment's, so collection ends when the view
        // is destroyed and starts again with a new view.
        val lifecycleOwner = viewLifecycleOwner
        // Collect one-off effects only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect {
                    when (it) {
                        is CryptoSellEffect.ErrorEffect ->
                            this@CryptoSellFragment.showErrorWithOffset(
                                message = when (it) {
                                    is CryptoSellEffect.ErrorEffect.Handled -> it.message
                                    is CryptoSellEffect.ErrorEffect.NotHandled -> getString(StringResourceIds2.tryAgainLaterKey)
                                },
                            )

                        is CryptoSellEffect.PreviewEffect.SellPreview -> {
                            // This runs inside the collector, so navigation happens only while the
                            // view is at least started.
                            findNavController().navigate(
                                CryptoSellFragmentDirections.toCryptoOrderPreviewFragment(
                                    cryptoPreviewOrderInfo = it.info
                                )
                            )
                        }
                    }
                }
            }
        }
        // Runs on every onCreateView, so a view recreated after returning from the preview screen
        // logs the event again.
        viewModel.analyticsUseCase.trackProperties(
            event = CryptoAnalytics.Event.CRYPTO_SCREEN,
            properties =
                listOf(
                    CryptoAnalytics.Page.SELL_INPUT,
                    SymbolParam(viewModel.cryptoSellInfo.symbol),
                ),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        val composeView =
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // tying it to the fragment view's lifetime.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ListItemSlot {
                        // The trailing lambda passed to DefineOrderSurface pops this screen off
                        // the back stack.
                        DefineOrderSurface(viewModel.state, viewModel.actions) { findNavController().popBackStack() }
                    }
                }
            }
        return composeView
    }
}
