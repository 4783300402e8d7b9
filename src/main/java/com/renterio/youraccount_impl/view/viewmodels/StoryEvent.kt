/*
 * Story lifecycle events, including a change carrying the new index.
 */
package com.renterio.youraccount_impl.view.viewmodels

sealed class StoryEvent {

    object StoryStarted : StoryEvent()
    object StoryEnded : StoryEvent()

    data class StoryChanged(val index : Int) : StoryEvent()

}
