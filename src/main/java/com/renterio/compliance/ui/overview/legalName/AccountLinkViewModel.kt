package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.unit.dp
import q0.u_2

// Kind 0 works on the sheet state; any other kind yields a Dp that is non-zero once scrolled.
internal class AccountLinkViewModel(
    private val captured: Any,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // captured must be a ModalBottomSheetState here, or the cast throws.
            0 -> (captured as ModalBottomSheetState).BottomSheetVisibilityEffect()
            else -> {
                val scrollState = captured as ScrollState
                val target = when {
                    // A value of 0 or less gives 0.dp, and any scrolled offset gives u_2.b.
                    scrollState.value <= 0 -> 0.dp
                    else -> u_2.b
                }
                target
            }
        }
    }
}
