/*
 * Hosts the search screen in Compose and carries out navigation events from SearchViewModel, which
 * is created from this destination's arguments. While the view is at least STARTED it collects
 * events: an Instrument event opens its deep link with horizontal slide transitions, and a Back
 * event returns the selected filter to the previous screen before navigating up. User actions in
 * the screen reach the view model through small function objects that change its state or emit
 * these events.
 */
package com.renterio.discover.ui.search

import android.net.Uri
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
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import app.navigation.api.applySlideHorizontalTransitions

class DiscoverSearchFragment : BaseFragment() {

    private val navArgs: DiscoverSearchFragmentArgs by navArgs()
    /**
     * The lambda runs only when the view model is first created, so navArgs is read once the
     * fragment's arguments exist; the view model keeps these values across configuration changes.
     */
    private val viewModel: SearchViewModel by viewModel {
        parametersOf(navArgs.shouldStartInSearchMode, navArgs.preselectedFilter)
    }

    // Handle incoming events
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view lifecycle is used rather than the fragment's own, so collection ends when the
        // view is destroyed even if the fragment stays in the back stack.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so no navigation runs while
            // the screen is in the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event: SearchNavigationEvent ->
                    when (event) {
                        is SearchNavigationEvent.Instrument -> {
                            val options = NavOptions.Builder().apply {
                                applySlideHorizontalTransitions()
                            }.build()
                            val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(event.deeplink)).build()
                            findNavController().navigate(request = request, navOptions = options)
                        }

                        is SearchNavigationEvent.Back -> {
                            // The previous destination reads the result through these two keys, so
                            // they must match its listener; it is set before navigateUp so the
                            // value is in place when that screen resumes.
                            parentFragmentManager.setFragmentResult(
                                "discover_search_filter_result_key",
                                bundleOf("discover_search_filter_key" to event.selectedFilter)
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The body of DiscoverSearchContent.java (this fragment's Compose lambda), called directly.
                    SearchScreen(
                        viewModel.searchResults,
                        viewModel.uiState,
                        viewModel::submitSearch,
                        SearchQueryChangedFunction(viewModel),
                        SearchResultClickedFunction(viewModel),
                        SearchFilterClickedFunction(viewModel),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(viewModel::submitSearch)
    }

}
