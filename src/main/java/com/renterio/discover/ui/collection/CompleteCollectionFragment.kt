/*
 * Hosts a Compose screen listing one collection's assets, passes the screen's callbacks to the
 * view model, and turns the view model's events into navigation. The view model is built from the
 * collection name and id in the navigation arguments. Once the view exists, the fragment starts
 * collecting events for as long as the view is at least STARTED. It then initializes the view
 * model and records a screen-view analytics event. Pressing back navigates up.
 */
package com.renterio.discover.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.discover.analytics.Events
import com.renterio.platform.view.BaseFragment
import theme.AppTheme
import kotlinx.coroutines.launch
import app.navigation.api.AssetInstrumentDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompleteCollectionFragment : BaseFragment() {

    private val navArgs by navArgs<CompleteCollectionFragmentArgs>()
    /**
     * The view model is resolved lazily, so the navigation arguments are read only the first time
     * the view model is accessed.
     */
    private val viewModel: CompleteCollectionViewModel by viewModel {

            parametersOf(navArgs.collectionName, navArgs.collectionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view's lifecycle rather than the
            // fragment's, so it does not outlive a view that was destroyed while the fragment
            // stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    CompleteCollectionScreen(
                        screenState = viewModel.uiState,
                        onAssetClicked = viewModel::onAssetClicked,
                        onTryAgainPressed = viewModel::onTryAgainPressed,
                        onBackPressed = ::navigateBack
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED, so navigation never runs while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is CollectionItem.Instrument -> {
                            // A new destination is resolved from the injector for each event and
                            // receives the tapped instrument's symbol as its parameter.
                            val destination by inject<AssetInstrumentDestination> {
                                parametersOf(event.symbol)
                            }
                            findNavController().navigateToDeepLinkWithDefaults(destination)
                        }
                    }
                }
            }
        }
        // Initialize viewmodel once view is initialized.
        viewModel.initialize()

        // The page name sent to analytics is the collection id, not the collection name.
        viewModel.analyticsUseCase.track(Events.COLLECTION_SEE_ALL_SCREEN,mapOf("page_name" to viewModel.collectionId))
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
