/*
 * Zero-argument function that builds Koin parameters. Kind 0 reads isFromBriteRen from the
 * captured fragment's navArgs; any other kind casts the captured value to String and passes it on.
 */
package com.renterio.activity_feed_impl.ui.feed

import org.koin.core.parameter.parametersOf


class FeedNavArgsFunction(val captured: Any?, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // captured ActivityFeedFragment
        0 -> {
            val fragment = captured as ActivityFeedFragment
            parametersOf(fragment.navArgs.isFromBriteRen)
        }
        // captured deeplink
        else -> {
            val deeplink = captured as String
            parametersOf(deeplink)
        }
    }
}
