/*
 * Shows an activity feed as a Compose screen whose paged items are reloaded from the view model's
 * state flow. Screen callbacks either update that state, which drives a new paged query, or emit
 * one-off events on the view model's events flow. The fragment collects those events while its
 * view is at least STARTED and turns each one into navigation through deeplink targets resolved
 * from Koin. Flows of data and of navigation stay separate, meeting only in the view model.
 */
package com.renterio.activity_feed_impl.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.cachedIn
import app.navigation.api.AppDeepLinkAction
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.vrp.ui.analytics.VrpBannerAnalyticsButtons
import com.renterio.vrp.ui.analytics.VrpBannerAnalyticsEvents
import com.renterio.vrp.ui.analytics.VrpBannerAnalyticsPages
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds no state of its own; all screen state lives in the view model, so it survives
 * configuration changes while the view is rebuilt.
 */
internal class ActivityFeedFragment : BaseFragment() {

    val navArgs by navArgs<ActivityFeedFragmentArgs>()
    /**
     * The navigation argument flag is read inside the factory lambda, so navArgs is resolved only
     * when the view model is first created, after the fragment's arguments exist.
     */
    private val viewModel by viewModel<ActivityFeedViewModel> {
        parametersOf(navArgs.isFromBriteRen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A shared flow used to collect one off events in fragment
        val fragmentEvents = viewModel.events.asSharedFlow()
        // Launched in the view lifecycle scope, so collection ends with the view and a recreated
        // view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // returns, so navigation is never attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragmentEvents.collect { event ->
                    when (event) {
                        is LeftCtaClickedEvent -> {
                            // resolve the navigation target for the deeplink
                            val deepLinkAction: AppDeepLinkAction by inject { parametersOf(event.deeplink) }
                            // inject is lazy, so the deeplink is passed to Koin and the navigation
                            // target is built only when accessed here, once per event.
                            findNavController().navigateToDeepLinkWithDefaults(deepLinkAction)
                        }
                        // Reached from the VRP banner callback below, which tracks its analytics
                        // first and then emits this event.
                        CreatePocketResult -> {
                            val vrpFlowDependency: VrpFlowDependency by inject { parametersOf() }
                            findNavController().navigateToDeepLinkWithDefaults(vrpFlowDependency)
                        }
                    }
                }

            }
        }
        // Return a compose view
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Any change to the state, including isFiltersVisible alone, starts a new query
            // through flatMapLatest and cancels the previous one. Equal consecutive states are
            // skipped. cachedIn keeps loaded pages for the life of this view.
            setContent {
                // Get the flow of pagination data
                val paginationFlow = remember {
                    // remember keeps one pipeline across recompositions; rebuilding it on each
                    // recomposition would restart the paging query and drop the cache.
                    viewModel.state.asStateFlow().map { viewState ->
                        viewState
                    }.distinctUntilChanged()
                        .flatMapLatest { state -> viewModel.useCase.execute(state) }
                        .cachedIn(viewLifecycleOwner.lifecycleScope)
                }
                // State and paged items are passed as flows, so the screen collects them itself
                // and this block does not recompose on each emission.
                ActivityFeedScreen(
                    state = viewModel.state.asStateFlow(),
                    feedItemsState = paginationFlow,
                    onBackPressed = { findNavController().popBackStack() },
                    onFeedItemClicked = {
                        with(viewModel) {
                            // track the analytics
                            analyticsUseCase.trackProperties(
                                event = ActivityTransactionTapAnalyticsEvent.INSTANCE,
                                properties = listOf(TransactionTypeProperty(it.type.name))
                            )
                            // navigate using the item's deeplink
                            if (it.deeplink.isNotEmpty())
                                // Emitting in viewModelScope decouples the send from the
                                // composition; an item with an empty deeplink is only tracked and
                                // causes no navigation.
                                events.emitInScope(
                                    scope = viewModelScope,
                                    value = LeftCtaClickedEvent(it.deeplink)
                                )
                        }
                    },
                    onFilterSelected = { filter ->
                        with(viewModel) {
                            // Filter and visibility change in a single atomic update, so the
                            // collector sees one new state and starts one query instead of two.
                            state.update {
                                it.copy(
                                    selectedFilter = filter,
                                    isFiltersVisible = false
                                )
                            }
                        }
                    },
                    onOpenFiltersClicked = {
                        viewModel.state.update {
                            it.copy(isFiltersVisible = true)
                        }
                    },
                    onDismissFilters = {
                        viewModel.state.update {
                            it.copy(isFiltersVisible = false)
                        }
                    },
                    onClearFilters = {
                        viewModel.state.apply {
                            // Visibility is left as it is; if the filter is already NONE and
                            // nothing else differs, the copy equals the current state and no new
                            // query runs.
                            update { it.copy(selectedFilter = ActivityFeedView.Filter.NONE) }
                        }
                    },
                    onVrpBannerClicked = {
                        with(viewModel) {
                            // track the analytics
                            analyticsUseCase.trackProperties(
                                event = VrpBannerAnalyticsEvents.QUICK_TRANSFER_BANNER_TAP,
                                properties = listOf(
                                    VrpBannerAnalyticsPages.ACTIVITY_FEED,
                                    VrpBannerAnalyticsButtons.QUICK_TRANSFERS_BANNER
                                )
                            )
                            // navigate to the VRP flow
                            events.emitInScope(
                                scope = viewModelScope,
                                value = CreatePocketResult
                            )
                        }

                    }
                )
            }
        }
    }
}
