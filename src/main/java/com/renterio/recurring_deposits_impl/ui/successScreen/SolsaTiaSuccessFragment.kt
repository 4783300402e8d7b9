/*
 * Shows the success screen of the recurring order flow in a ComposeView, fed by the SuccessData
 * taken from the navigation arguments. When the screen invokes its callback, the fragment posts a
 * result to its parent fragment manager and then pops the whole recurring order graph. The result
 * is set before the pop, while the fragment is still attached. The status bar is recolored once
 * the view exists.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import remote.image.ListItemSlot
import androidx.compose.ui.Modifier
import recurring.orders.resources.SolsaTiaIds
import theme.ThemeAttrs

internal class SolsaTiaSuccessFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null "data"
     * entry throws on first access in onCreateView.
     */
    private val args by navArgs<SolsaTiaSuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    // navigateBack is handed to the screen as its only callback, so this is the
                    // sole exit path this fragment sets up.
                    SuccessScreen(args.data, Modifier, ::navigateBack)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is not attached, activity is null and the color change is skipped.
        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimary)
    }

    // Reports the screen as seen to the parent, then leaves the recurring order flow.
    private fun navigateBack() {
        parentFragmentManager.setFragmentResult("mmf_recurring_order_screen", bundleOf("mmf_recurring_order_screen_seen" to true))
        // Passing true pops the recurring order graph entry itself as well as everything above it.
        findNavController().popBackStack(SolsaTiaIds.nav_graph_recurring_order, true)
    }
}
