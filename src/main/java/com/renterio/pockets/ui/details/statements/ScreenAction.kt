package com.renterio.pockets.ui.details.statements

import androidx.compose.ui.platform.ComposeView
import org.koin.core.parameter.parametersOf

// kind 0 builds the view-model parameters from the fragment arguments,
// kind 1 acts on the compose view, any other kind runs the wrapped callback.
class ScreenAction(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the receiver does not match the kind.
                val fragment = receiver as PocketStatementsFragment
                parametersOf(fragment.args.pocketId)
            }

            1 -> {
                val view = receiver as ComposeView
                com.ixsafen.android.sdk.capture.ui.camera.util.c_2.l(view, "\$this_apply", view)
                Unit
            }

            else -> {
                (receiver as Function0<*>).invoke()
                // Kind 1 and the default branch both return Unit, so the callback's own result is
                // discarded.
                Unit
            }
        }
    }
}
