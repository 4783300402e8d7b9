package app.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Holds the shared size resolver and the helper that builds a remembered image request for a model
 * and scale.
 */
internal object ImageRequestRemember {

    // Shared size resolver, used instead of a remembered one when the scale is g1.f_2.a_2.g.
    internal val DefaultRequestHelper = m5.d_2(m5.g_2.c)

    @Composable
    internal fun rememberImageRequest(model: Any?, scale: g1.f_2): l5.i_2 {
        // Fast path: a request whose L.b is already set is returned as is.
        if (model is l5.i_2 && model.L.b != null) {
            return model
        }

        // Pick the size resolver for the request: the shared one for the g1.f_2.a_2.g scale,
        // otherwise a remembered CountryField.
        val requestHelper: m5.h_2 = if (scale == g1.f_2.a_2.g) DefaultRequestHelper else remember {
            CountryField()
        }

        // Create and initialize the image request.
        return if (model is l5.i_2) {
            // Keyed on model and resolver, so the builder runs again only when one of them
            // changes.
            remember(model, requestHelper) {
                val builder = l5.i_2.a(model)
                builder.K = requestHelper
                builder.e()
                builder.a()
            }
        } else {
            // Read outside remember because the remember block is not composable; as a key, a new
            // context rebuilds the request.
            val context = LocalContext.current
            remember(context, model, requestHelper) {
                val builder = l5.i_2.a_2(context)
                builder.c = model
                builder.K = requestHelper
                builder.e()
                builder.a()
            }
        }
    }

    internal val ZeroOffset = I1.b_2.c(0, 0)

}
