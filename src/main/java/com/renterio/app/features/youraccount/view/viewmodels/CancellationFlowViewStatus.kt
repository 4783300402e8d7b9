/*
 * View events for the story container: close it, report the current story index, or advance a
 * story.
 */
package com.renterio.app.features.youraccount.view.viewmodels

sealed class CancellationFlowViewStatus {

    object CancelStoriesContainer : CancellationFlowViewStatus()

    data class StoryChanged(val index: Int) : CancellationFlowViewStatus()

    object NextStory : CancellationFlowViewStatus()
}
