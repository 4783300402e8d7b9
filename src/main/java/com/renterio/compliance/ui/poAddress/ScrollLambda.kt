/*
 * Acts as a no-argument callback whose behaviour depends on kind: 0 passes the captured value to
 * isSheetVisible, while any other value returns an elevation.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import q0.h2_2
import q0.u_2

class ScrollLambda(
    private val kind: Int,
    private val captured: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val scrollState = captured
        // Each branch casts captured to the type it expects, so a mismatched kind throws
        // ClassCastException.
        if (kind == 0) {
            return isSheetVisible(scrollState as h2_2);
        }
        // Elevation is only applied while the content is scrollable
        return if ((scrollState as ScrollState).maxValue > 0) u_2.b else 0.dp;
    }

}
