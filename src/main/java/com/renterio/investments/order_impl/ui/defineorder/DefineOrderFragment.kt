/*
 * Shows the order-definition screen: navigation arguments become the view model's parameters, the
 * Compose surface draws the view model's state and sends its actions, and each confirmation
 * destination the view model emits navigates to the order preview with that destination's args.
 */
package com.renterio.investments.order_impl.ui.defineorder

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderSurface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.ui.models.DefineOrderNavArgs
import com.renterio.platform.view.BaseFragment
import theme.AppTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DefineOrderFragment : BaseFragment() {
    private val navArgs by navArgs<DefineOrderFragmentArgs>()
    internal val viewModel by viewModel<DefineOrderViewModel> {
        // The string arguments are turned into enums with valueOf, which throws
        // IllegalArgumentException for a name with no matching constant; a null orderTaxWrapper
        // stays null instead of being parsed.
        parametersOf(with(navArgs) {
            DefineOrderNavArgs(productId, AssetType.valueOf(assetType), OrderType.valueOf(orderType), orderTaxWrapper?.let(OrderTaxWrapper::valueOf))
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val feedbackFlow = viewModel.destinations
        val lifecycleOwner = viewLifecycleOwner
        // Uses the view's lifecycle owner, so the collector is cancelled when the view is
        // destroyed rather than when the fragment is.
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so navigate is never called while the screen is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                feedbackFlow.collect { destination ->
                    when(destination) {
                        is DefineOrderDestination.Destination.Confirmation -> {
                            findNavController().navigate(
                                DefineOrderFragmentDirections.ActionDefineOrderFragmentToOrderPreviewFragment(
                                    destination.args
                                )
                            )
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The trailing lambda is the back callback; it pops this fragment off the
                    // navigation back stack.
                    DefineOrderSurface(viewModel.state, viewModel.actions) { findNavController().popBackStack() }
                }
            }
        }
    }
}
