/*
 * Shows a merchant list for the naughty saver rule and relays the user's choice between the
 * screens around it. The Compose UI reads the ViewModel's state and forwards clicks to its
 * methods. The ViewModel answers with navigation events, which the fragment turns into a fragment
 * result plus navigate-up, or a move to the merchant search screen. A merchant id from that search
 * comes back through a fragment result and is written into the ViewModel's selection state.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

internal class NaughtyMerchantsFragment : BaseFragment() {

    private val navArgs by navArgs<NaughtyMerchantsFragmentArgs>()
    /**
     * The navigation arguments are passed as the Koin parameter, so the ViewModel is built with
     * this screen's arguments.
     */
    val viewModel by viewModel<NaughtyMerchantsViewModel> { parametersOf(navArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The search screen sends the chosen merchant id under "naughty_merchant_id". A result
        // without an id leaves the selection unchanged.
        setFragmentResultListener("naughty_merchant_search") { _, bundle ->
            bundle.getString("naughty_merchant_id")?.let { id ->
                lifecycleScope.launch {
                    // Remember the merchant picked on the search screen
                    viewModel.selectionState.update { state ->
                        state.copy(merchantIdFromSearch = id)
                    }
                }
            }
        }

        with(viewModel) {
            val lifecycleOwner = viewLifecycleOwner
            // Collection runs only while the view is at least STARTED. It pauses when stopped and
            // ends when the view is destroyed, so navigation is never attempted on a view that has
            // gone away.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        when (event) {
                            is MerchantEvent.MerchantNavigation.Back -> {
                                // A result is published only when a merchant is selected. A null
                                // selection still navigates up, without a result.
                                event.selectedItem?.let { merchant ->
                                    setFragmentResult(
                                        "naughty_merchant",
                                        bundleOf(
                                            "key_naughty_merchant_selected" to merchant,
                                        ),
                                    )
                                }
                                // The result is set before leaving so the previous screen's
                                // listener receives it once it is back on top.
                                findNavController().navigateUp()
                            }

                            MerchantEvent.MerchantNavigation.Done -> {
                                findNavController()
                                    .navigate(
                                        NaughtyMerchantsFragmentDirections
                                            .actionNaughtyMerchantsFragmentToSearchMerchant(),
                                    )
                            }
                        }
                    }
                }
            }
            // Runs on every view creation, including when the view is rebuilt after returning from
            // search, while the ViewModel and its state survive.
            getMerchants()

            analyticsUseCase.trackProperties(
                NaughtySaverAnalytics.Events.RETAILERS_SCREEN,
                listOf(
                    NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_RETAILERS,
                    NaughtySaverAnalytics.Property.Source.EDIT_NAUGHTY_RETAILER,
                ),
                ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
            )

            // Tied to the view lifecycle so the callback is removed with the view and is not added
            // twice when the view is recreated.
            requireActivity().onBackPressedDispatcher.apply {
                addCallback(
                    viewLifecycleOwner,
                    NaughtyMerchantsBackCallback(this@NaughtyMerchantsFragment),
                )
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view rather than when the
            // window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state emission recomposes the scaffold.
                val merchantState by viewModel.state.collectAsState()
                AppTheme {
                    // UI actions go straight to the ViewModel. Their effects come back only
                    // through state and the events collected above.
                    NaughtyMerchantsScaffoldContent(
                        state = merchantState,
                        onBackPressed = viewModel::onBackPressed,
                        onSeeAllClicked = viewModel::onSeeAllClicked,
                        onSearchClicked = viewModel::onSearchClicked,
                        onMerchantSelected = viewModel::onMerchantSelected,
                    )
                }
            }
        }
    }
}
