/*
 * Handles fragment results delivered to ConfirmOrderFragment. It picks its behaviour from the
 * index given at construction and ignores the request key, so one class serves both the splitter
 * and upsell results.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import bundles.BundleBuilder
import alvonia.ids.AlvoNiaIds
import kotlinx.coroutines.flow.update

internal class ConfirmOrderResultListener(private val fragment: ConfirmOrderFragment,private val index: Int) : Function2<String, Bundle, Unit> {

        override operator fun invoke(requestKey: String, bundle: Bundle) {
            // Only index 0 takes the splitter branch; any other index falls through to the upsell
            // branch.
            when (index) {
                // Splitter result: report completion to the parent and leave the order graph
                0 -> {
                    // A missing KEY_SPLITTER_RESULT_SAVED flag reads as false, so the parent gets
                    // KEY_ORDER_COMPLETED rather than KEY_SPLITTER_STEP_COMPLETED.
                    val isSplitterCompleted = bundle.getBoolean("KEY_SPLITTER_RESULT_SAVED", false)
                    // Both outcomes carry the same BundleBuilder.build() payload; only the result
                    // key differs.
                    val result = if (isSplitterCompleted) {
                        "KEY_SPLITTER_STEP_COMPLETED" to BundleBuilder.build()
                    } else {
                        "KEY_ORDER_COMPLETED" to BundleBuilder.build()
                    }
                    fragment.parentFragmentManager.e0(result.second, result.first)
                    fragment.findNavController()
                        .v(AlvoNiaIds.nav_graph_fund_order, true)
                }
                // ETF upsell result
                else -> {
                    fragment.parentFragmentManager.e("ETF_UPSELL_EFFECT")
                    val state = fragment.viewModel.value.state
                    // Sets isUpsellVisible to false in the view model's state, leaving every other
                    // field unchanged.
                    state.update { state.value.copy(isUpsellVisible = false) }
                }
            }
        }

}
