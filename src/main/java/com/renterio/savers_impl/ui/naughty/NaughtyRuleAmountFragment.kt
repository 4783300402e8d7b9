/*
 * Hosts a Compose amount picker inside a fragment: the view model's amounts state drives the
 * screen, and taps go back to the view model through onBackPressed and onAmountSelected.
 * Navigation events from selectionEvents are collected only while the view is started. A Back
 * event carrying a selected mood publishes it as a fragment result under "naughty_mood", then
 * navigates up.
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
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NaughtyRuleAmountFragment : BaseFragment() {

    val viewModel : NaughtyRuleViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // This ties the composition to the fragment's view rather than to the fragment, which can
        // outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so
            // navigation is never attempted while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectionEvents.collect{navigation->
                    when (navigation) {
                        is MoodEvent.MoodNavigation.Back -> {
                            // Report the chosen amount, if any, before leaving the screen
                            navigation.selectedMood?.let { selectedMood ->
                                val bundle : Bundle = bundleOf("key_naughty_mood_selected" to selectedMood)
                                // The request key and bundle key must match the listener's for
                                // delivery, and the result is set before navigateUp so the
                                // previous destination receives it.
                                setFragmentResult("naughty_mood", bundle)
                            }
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, NaughtyRuleAmountBackCallback(this@NaughtyRuleAmountFragment))

        setContent {
            val state by viewModel.amounts.collectAsState()
            ListItemSlot {
                NaughtyRuleAmountScreen(state, viewModel::onBackPressed, viewModel::onAmountSelected)
            }
        }
    }
}
