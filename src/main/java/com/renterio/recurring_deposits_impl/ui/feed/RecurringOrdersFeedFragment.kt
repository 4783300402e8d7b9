/*
 * Shows the recurring orders feed in a ComposeView. It gets a RecurringOrdersFeedViewModel from
 * Koin and passes it to RecurringOrdersFeedScaffold inside ListItemSlot. The back handler it
 * passes pops the navigation back stack.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import remote.image.ListItemSlot

internal class RecurringOrdersFeedFragment : BaseFragment() {
    private val viewModel by viewModel<RecurringOrdersFeedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached, so it lives exactly as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ListItemSlot {
                RecurringOrdersFeedScaffold(
                    viewModel = viewModel,
                    onBack = findNavController()::popBackStack
                )
            }
        }
    }
}
