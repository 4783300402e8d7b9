package com.renterio.pockets.ui.details.activityFeed

import com.renterio.core.Failure

// Shared function object: kinds 0 and 1 pass a Failure on, any other kind ignores its argument.
class FeedCallbackFunction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Failure handler of getMmfPocketStatus
            0 -> {
                // The cast throws ClassCastException if anything other than a Failure is passed.
                // Kind 2, the FeedAdapter default, does nothing.
                val failure = p1 as Failure
                PocketActivityViewModelGetMmfPocketStatus1.onBannerFailure(failure)
            }
            // Failure handler of onMmfFeedItemClick
            1 -> {
                val failure = p1 as Failure
                PocketActivityViewModelOnMmfFeedItemClick1.onFeedItemClickFailure(failure)
            }
        }
    }
}
