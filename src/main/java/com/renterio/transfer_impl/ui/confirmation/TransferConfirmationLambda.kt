/*
 * Packs three no-argument callbacks into one class; kind selects, on each invoke, what is done
 * with target. Kind 0 passes target as a view model to onMmfSolsaTiaStatus and returns its result.
 * Kind 1 sends OnConfirmClicked to target as an action handler. Any other kind passes target as a
 * ComposeView to c_2.l.
 */
package com.renterio.transfer_impl.ui.confirmation

import androidx.compose.ui.platform.ComposeView
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView

class TransferConfirmationLambda : () -> Any {
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // The cast in each branch must match the target given with that kind; a mismatch throws
        // ClassCastException only when invoke runs.
        return when (this.kind) {
            0 -> {
                onMmfSolsaTiaStatus(
                    this.target as TransferConfirmationViewModel
                )
            }
            1 -> {
                val onAction = this.target as (ConfirmationView.UIAction) -> Unit
                onAction(ConfirmationView.UIAction.OnConfirmClicked)
                Unit
            }
            else -> {
                val view = this.target as ComposeView
                c_2.l(view, "\$this_apply", view)
                Unit
            }
        }
    }
}
