package com.renterio.pockets.ui.details.activityFeed

import formatting.StringFormatter

// Shared function object: kind 0 passes the captured target to getMmfPocketStatus,
// any other kind formats the captured id.
class FeedThunk(private val arg: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // Every kind other than 0, including negative values, takes the formatting branch.
        return when (kind) {
            0 -> {
                // Kind 0 must be built with an MmfPocketStatusTarget, and a String id for other
                // kinds, or the cast throws.
                val target = arg as MmfPocketStatusTarget
                PocketActivityViewModelGetMmfPocketStatus1.reloadBanner(target)
            }
            else -> {
                val id = arg as String
                val fragmentCompanion = PocketActivityFragment.Companion
                StringFormatter.format(id)
            }
        }
    }
}
