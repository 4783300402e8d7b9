/*
 * Packs two function bodies into one Function1 object, with kind choosing the body and the untyped
 * captured values cast back on each call. Kind 0 passes a finished job's Throwable, possibly null,
 * to onBottomSheetJobComplete. Any other kind adds one PocketSelectorItem per list element to a
 * LazyListScope.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class PocketListLambda(
    private val first: Any?,
    private val second: Any?,
    private val onAction: (TransferSetupView.UIAction) -> Unit,
    // Selects which captured lambda body runs.
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Each kind expects first, second and p1 to have particular types, so a call site must pair
     * kind with matching captures or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> onBottomSheetJobComplete(
            first as CoroutineScope,
            second as ModalBottomSheetState,
            onAction,
            p1 as Throwable?
        )

        else -> {
            // Every row gets its element as is, along with the same selector state and onAction.
            val contents = first as ImmutableList<*>
            val state = second as SelectorState
            (p1 as LazyListScope).items(contents) { item ->
                PocketSelectorItem(item, state, onAction)
            }
        }
    }
}
