/*
 * Runs one of three bodies chosen by kind: 0 and 1 cast target to OrderPreviewFragment and return
 * StringFormatter.of applied to its navArgs or to its activity.
 */
package com.renterio.investments.order_impl.ui.previeworder

import androidx.compose.ui.platform.ComposeView
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import util.StringFormatter

/** Shared body of several lambdas; [kind] selects which one runs on [target]. */
class OrderPreviewLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as OrderPreviewFragment
                return StringFormatter.of(fragment.args.navArgs)
            }
            1 -> {
                val fragment = target as OrderPreviewFragment
                return StringFormatter.of(fragment.activity)
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so a target that is not a ComposeView
                // fails this cast with ClassCastException.
                val composeView = target as ComposeView
                c_2.l(composeView, "\$this_apply", composeView)
                return Unit
            }
        }
    }
}
