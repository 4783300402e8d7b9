package com.renterio.pockets.ui.details.briteRen

import androidx.compose.runtime.MutableFloatState
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView

/**
 * Single-argument callback whose behaviour is picked by [kind]: forwarding an activity feed item click
 * to the screen's event handler, or storing a new earnings text position in a float state.
 */
class EventForwardingLambda(
    val captured: Any,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * Any kind other than FORWARD_ACTIVITY_FEED_ITEM_CLICK takes the float-state branch. A
     * captured or value of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(value: Any) {
        when (kind) {
            FORWARD_ACTIVITY_FEED_ITEM_CLICK -> {
                val item = value as ActivityFeedItemView
                val onEvent = captured as (BriteRenEvent) -> Unit
                onEvent(BriteRenEvent.OnActivityFeedItemClick(item.deeplink))
            }

            else -> {
                val state = captured as MutableFloatState
                state.floatValue = value as Float
            }
        }
    }

    private companion object {
        const val FORWARD_ACTIVITY_FEED_ITEM_CLICK = 0
    }
}
