/*
 * Hosts the watchlist details screen in a Compose view and turns the view model's one-off events
 * into navigation or toasts. Once the view exists, details are fetched, a screen event is tracked,
 * and the event flow is collected through the inner collector.
 */
package com.renterio.watchlist_impl.ui.details

import analytics3.SourceParam
import tracking.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import com.renterio.toast.showSuccessWithOffset
import com.renterio.watchlist_impl.analytics.Event
import com.renterio.watchlist_impl.analytics.Page
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.AssetInstrumentDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import theme.AppTheme

internal class WatchlistDetailsFragment : BaseFragment() {

    private val navArgs: WatchlistDetailsFragmentArgs by navArgs()
    /**
     * The view model is built with the list id from the navigation arguments.
     */
    private val viewModel: WatchlistDetailsViewModel by viewModel { parametersOf(navArgs.id) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // The search query is passed as its current value when the content is set; back
                // navigation pops the back stack.
                WatchlistDetailsScreen(viewModel.uiState, viewModel.searchQuery.value, viewModel.searchResults, viewModel.actions, { findNavController().popBackStack() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fetchDetails()

        // A missing source is tracked as "none".
        val sourceParameter = SourceParam(navArgs.source ?: "none")
        EventTracker.track(viewModel.analyticsUseCase, Event.SCREEN, Page.DETAILS, sourceParameter)

        viewLifecycleOwner.observe {
            // Each event goes to a Collector, an inner class, so it can reach the fragment's
            // navigation controller, resources and toasts.
            viewModel.eventFlow.collect(Collector())
        }
    }

    private inner class Collector : FlowCollector<BottomSheetAction> {
        /**
         * Used as an expression, the when must cover every BottomSheetAction case.
         */
        override suspend fun emit(value: BottomSheetAction): Unit = when (value) {
            is AssetDetails -> findNavController().navigateToDeepLinkWithDefaults(
                inject<AssetInstrumentDestination> { parametersOf(value.symbol) }.value
            )

            is EditList ->
                findNavController().navigate(WatchlistDetailsFragmentDirections.toWatchlistEditFragment(value.listId))

            // Dismiss shows the add-asset failure message, while the success message is filled
            // with the comma-separated symbols and the list name.
            BottomSheetAction.Dismiss ->
                showErrorWithOffset(resources.getString(R.string.watchlistAddAsset_failureMessage))

            is BottomSheetAction.ShowAssetsAddedMessage ->
                showSuccessWithOffset(
                    resources.getString(
                        R.string.watchlistAddAsset_successMessage,
                        value.assetSymbolsCommaSeparated,
                        value.listName
                    )
                )
        }
    }
}
