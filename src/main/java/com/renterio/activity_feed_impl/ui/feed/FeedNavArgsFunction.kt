package com.renterio.activity_feed_impl.ui.feed

import yx.b_2

/**
 * Any kind other than 0 expects captured to be a String deeplink, and any other type throws
 * ClassCastException.
 */
class FeedNavArgsFunction(val captured: Any?, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // captured ActivityFeedFragment
        0 -> {
            val fragment = captured as ActivityFeedFragment
            b_2.a((fragment.navArgs.value as ActivityFeedFragmentArgs).isFromBriteRen)
        }
        // captured deeplink
        else -> {
            val deeplink = captured as String
            b_2.a(deeplink)
        }
    }
}
