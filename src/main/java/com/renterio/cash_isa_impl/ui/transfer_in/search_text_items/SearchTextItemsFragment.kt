/*
 * Runs a searchable list screen in Compose. The view model is built from the navigation arguments,
 * and the screen redraws from its state flow. UI actions go through SearchUiActionHandler, which
 * either updates that state or sends one-shot events into the view model's channel. This fragment
 * consumes those events. A selection is posted as a fragment result before the screen pops. An add
 * request opens the add screen, whose result comes back through the listener here and is added to
 * the view model.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import navigation.ids.NavIds
import com.renterio.platform.view.BaseFragment
import theme.AppTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchTextItemsFragment : BaseFragment() {
    private val args by navArgs<SearchTextItemsState>()

    /**
     * Koin passes the navigation args to the view model's factory as a parameter.
     */
    private val viewModel by viewModel<SearchViewModel2> { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view leaves the window, not on a lifecycle event.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            AppTheme {
                SearchTextContent(
                    state = viewModel.state.collectAsState().value,
                    onBack = PopBackStackAction(findNavController()),
                    onItemSelected = SearchUiActionHandler(viewModel)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receives the add screen's result. A bundle without the item key is ignored, so no empty
        // item is added.
        setFragmentResultListener("add_text_item_key") { _, bundle ->
            if (!bundle.containsKey("added_text_item_key")) {
                return@setFragmentResultListener
            }

            val item = bundle.getString("added_text_item_key")
            viewModel.addItem(item)
        }

        // receiveAsFlow consumes the channel, so each event is handled once, by a single
        // collector.
        val events = viewModel.events.receiveAsFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and restarts collection each time
            // it returns to that state.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is BackWithResult -> {
                            // The result is set on the parent fragment manager before popping, so
                            // the previous screen can read it under "search_text_item_key".
                            val toPut = bundleOf("selected_text_item_key" to it.item)
                            parentFragmentManager.setFragmentResult(
                                "search_text_item_key",
                                toPut
                            )
                            findNavController().popBackStack()
                        }
                        is AddNewItem -> {
                            findNavController().navigate(
                                ActionOnlyNavDirections(NavIds.action_searchTextItemsFragment_to_addTextItemFragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
