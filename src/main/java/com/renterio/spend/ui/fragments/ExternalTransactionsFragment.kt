/*
 * Hosts the external transactions list as a Compose screen inside a fragment. The view it returns
 * is a ComposeView. Its content is wrapped in ListItemSlot and hands this fragment to
 * ExternalTransactionsContent.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.viewModel.spendAccounts.ExternalTransactionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import remote.image.ListItemSlot

class ExternalTransactionsFragment : BaseFragment() {
    private val viewModel : ExternalTransactionsViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning a ComposeView rather than inflating a layout lets the whole screen be drawn by
        // Compose.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it survives while the
            // fragment is kept on the back stack without a view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                ListItemSlot(
                ) {
                    // The fragment itself is passed in, giving the composable access to
                    // fragment-level APIs.
                    ExternalTransactionsContent(this@ExternalTransactionsFragment)
                }
            }
        }
    }
}
