/*
 * Runs one of four small bodies on an untyped target, chosen by kind. Any kind other than 0, 1 or
 * 2 reads the "logged_in" entry from the view model's saved state.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.compose.ui.platform.ComposeView
import com.renterio.ui.compose.list_item.scrollOffset
import org.koin.core.parameter.parametersOf

// Shared body for several small lambdas; kind selects which one runs on target.
class InstitutionConnectingLambda(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as InstitutionConnectingFragment
            // Copies the fragment's three nav args into a NavigationParams and wraps it as Koin
            // injection parameters.
            parametersOf(
                NavigationParams(
                    institution = fragment.navArgs.institutionLink,
                    forFs = fragment.navArgs.forFs,
                    origin = fragment.navArgs.origin
                )
            )
        }

        1 -> {
            val view = target as ComposeView
            com.ixsafen.android.sdk.capture.ui.camera.util.c_2.l(view, "\$this_apply", view)
            Unit
        }

        2 -> {
            val scrollState = target as b0.t0_2
            val offset = scrollOffset(scrollState)
            // Elevation starts at 0. An offset of 0 keeps it there, and any positive offset
            // switches it to q0.u_2.b before it is passed on.
            var elevation = 0f
            // Elevate only once the content has been scrolled
            if (offset.compareTo(elevation) > 0) {
                elevation = q0.u_2.b
            }
            I1.g_2.a(elevation)
        }

        else -> (target as InstitutionConnectingViewModel).savedStateHandle.get<Any?>("logged_in")
    }
}
