/*
 * Hosts the add-text-item screen in a Compose view and turns view model effects into navigation.
 * The composable reads the view model's state flow and passes user actions to onUIAction. The view
 * model answers through its effects channel, which onViewCreated collects. A back-with-result
 * effect publishes the text as a fragment result and then pops the back stack, and a help effect
 * opens the help sheet.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

internal class AddTextItemFragment : BaseFragment() {

    private val viewModel: AddTextItemViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
        // than disposing it when the view detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                val state by viewModel.state.collectAsState()
                AddTextItem(
                    state = state,
                    onItemSelected = viewModel::onUIAction,
                    // Resolved through the ComposeView's navigation controller
                    onConfirm = { findNavController().popBackStack() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built once, so each restart of the collector below reads the same channel; each effect
        // is received by only one collector.
        val effects = viewModel.effects.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // effects are handled only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is AddTextItemEffect.BackWithResult -> {
                            // Set before popping so a listener registered on the parent fragment
                            // manager for this request key gets the item under
                            // "added_text_item_key".
                            parentFragmentManager.setFragmentResult(
                                "add_text_item_key",
                                bundleOf("added_text_item_key" to effect.item)
                            )
                            findNavController().popBackStack()
                        }

                        AddTextItemEffect.ShowHelp -> HelpSheetLauncher.show(requireContext())
                    }
                }
            }
        }
    }
}
