/*
 * Shows the order confirmation screen in Compose and reacts to its completion event. Koin builds
 * the ViewModel from the order info in the navigation arguments. onCreateView then starts
 * collecting the ViewModel's events, logs a screen-view analytics event and returns a ComposeView.
 * On the Done event the fragment posts a result to the parent fragment manager and navigates to
 * the crypto portfolio graph.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.view.BaseFragment
import theme.AppTheme
import app.analytics.param.SymbolParam
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CryptoOrderConfirmationFragment : BaseFragment() {
    val args: CryptoOrderConfirmationFragmentArgs by navArgs()
    /**
     * The ViewModel is created lazily on first access, so args is read only once the fragment has
     * its arguments.
     */
    internal val viewModel: CryptoOrderConfirmationViewModel by viewModel { parametersOf(args.cryptoOrderConfirmationInfo) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDefaultBackAction()

        val events = viewModel.events
        // Collection is bound to the view's lifecycle owner, so it ends when the view is
        // destroyed. repeatOnLifecycle pauses it below STARTED and resumes it on return.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { state: CryptoOrderConfirmationEvent ->
                    when (state) {
                        is CryptoOrderConfirmationEvent.ExitEvent.Done -> {
                            // Listeners registered for this key receive an empty bundle: the
                            // result carries no data, only the fact that the order completed.
                            parentFragmentManager.setFragmentResult(
                                "KEY_ORDER_COMPLETED",
                                bundleOf()
                            )
                            findNavController().navigate(ActionOnlyNavDirections(R.id.to_nav_graph_crypto_portfolio))
                        }
                    }
                }
            }
        }

        val info = viewModel.info
        // This runs on each view creation, so coming back to this screen from the back stack logs
        // the screen event again.
        viewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(
                CryptoAnalytics.Page.ORDER_CONFIRMATION,
                SymbolParam(info.symbol),
                CryptoAnalytics.OrderType.fromOrderType(info.orderType)
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    CryptoOrderConfirmationContent(
                        fragment = this@CryptoOrderConfirmationFragment
                    )
                }
            }
        }
    }
}
