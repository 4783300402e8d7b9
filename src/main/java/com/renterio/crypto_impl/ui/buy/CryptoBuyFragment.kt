/*
 * Shows the crypto buy input screen as Compose content, with a view model built from the
 * navigation arguments. While the view is at least started, it collects one-shot effects from the
 * view model. A preview effect navigates to the order preview screen, and a failure effect shows
 * an error snackbar. Each time the view is created, it also logs a screen event naming the invest
 * input page and the coin symbol.
 */
package com.renterio.crypto_impl.ui.buy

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
import app.resources2.AppStrings
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

internal class CryptoBuyFragment : BaseFragment() {
    private val navArgs: CryptoBuyFragmentArgs by navArgs()

    /**
     * The view model is created lazily with Koin parameters. Its CryptoBuyInfo is built from the
     * navigation arguments in the order name, logo URL, symbol and price.
     */
    private val viewModel: CryptoBuyViewModel by viewModel { parametersOf(CryptoBuyInfo(navArgs.coinName, navArgs.logoUrl, navArgs.coinSymbol, navArgs.coinPrice)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collection is tied to the view lifecycle, not the fragment's. repeatOnLifecycle cancels
        // it when the view drops below STARTED and restarts it on return, so effects are handled
        // only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is CryptoBuyEffect.CryptoBuyNavigationEffect.Preview -> {
                            // The info carried by the effect becomes the argument of the preview
                            // destination.
                            findNavController().navigate(
                                CryptoBuyFragmentDirections.toCryptoOrderPreviewFragment(effect.info),
                            )
                        }
                        is CryptoBuyEffect.CryptoBuyFailureEffect -> {
                            // Handled failures show their own message. Ignored has no message, so
                            // it falls back to the generic try-again-later string.
                            val message: String = when (effect) {
                                is CryptoBuyEffect.CryptoBuyFailureEffect.Handled -> effect.message
                                CryptoBuyEffect.CryptoBuyFailureEffect.Ignored -> {
                                    getString(AppStrings.StringResourceIds.tryAgainLaterKey)
                                }
                            }
                            SnackBarUtils.showErrorWithOffset(
                                fragment = this@CryptoBuyFragment,
                                message = message,
                                anchorView = null,
                            )
                        }
                    }
                }
            }
        }

        // This runs on every view creation, so coming back to this fragment from the back stack
        // logs the screen again. It also reads the view model, creating it if no earlier access
        // has.
        viewModel.analyticsUseCase.trackProperties(
            event = CryptoAnalytics.Event.CRYPTO_SCREEN,
            properties = listOf<EventParameter>(CryptoAnalytics.Page.INVEST_INPUT, SymbolParam(viewModel.cryptoBuyInfo.symbol)),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed,
            // matching a view that can be rebuilt while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ListItemSlot { CryptoBuyScaffoldContent(viewModel = viewModel, composeView = this) } }
        }
    }
}
