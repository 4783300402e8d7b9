/*
 * Hosts the watchlist edit screen as a Compose view inside a fragment. Koin builds the view model
 * for the watchlist id taken from the navigation arguments. The screen reads the view model's
 * uiState and result and hands back-navigation and removal actions to it. Once the view exists,
 * the fragment reports a screen event, starts loading the watchlist and feeds one-shot events into
 * EffectCollector.
 */
package com.renterio.watchlist_impl.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.watchlist_impl.analytics.Event
import com.renterio.watchlist_impl.analytics.Page
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import theme.AppTheme

internal class WatchlistEditFragment : BaseFragment() {

    private val navArgs by navArgs<WatchlistEditState>()

    private val viewModel by viewModel<WatchlistEditViewModel> {
        // navArgs is read only when the view model is first created, so the watchlistId argument
        // must already be in the fragment's arguments by then.
        parametersOf(navArgs.watchlistId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it ends with the
            // fragment's view and not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(
                    content = {
                        // The body of WatchlistEditScreen.java (the Compose lambda of this fragment), called directly.
                        WatchlistEditScreen(
                            viewModel.uiState,
                            viewModel.result,
                            { findNavController().navigateUp() },
                            viewModel::onRemoveAssetPressed,
                            viewModel::onRemoveAssetConfirmed,
                            viewModel::onRemoveAssetCancelled,
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.reportEvent(Event.SCREEN, Page.EDIT)

        // The load starts on each view creation, after the screen event is reported.
        viewModel.fetchWatchlist()

        // The view lifecycle owner is used because EffectCollector calls requireContext and
        // findNavController on this fragment.
        viewLifecycleOwner.observe {
            viewModel.events.collect(EffectCollector(this@WatchlistEditFragment))
        }
    }
}
