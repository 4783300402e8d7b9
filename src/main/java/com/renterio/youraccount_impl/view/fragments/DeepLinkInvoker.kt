/*
 * Wraps a uri and a mode as a no-argument function that returns StringFormatter's output for the
 * uri.
 */
package com.renterio.youraccount_impl.view.fragments

import com.renterio.vrp.ui.navigation.IntroSource
import formatting.StringFormatter

class DeepLinkInvoker(
    private val uri: String,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            MODE_FORMAT_ONLY -> StringFormatter.format(uri)
            // Every other mode also passes the profile intro source
            else -> StringFormatter.format(uri, IntroSource.PROFILE.source)
        }
    }

    private companion object {
        /**
         * Only mode 0 leaves out the intro source; any other value, such as 1 or -1, adds it.
         */
        const val MODE_FORMAT_ONLY: Int = 0
    }
}
