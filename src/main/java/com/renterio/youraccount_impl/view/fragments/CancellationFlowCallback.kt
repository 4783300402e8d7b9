/*
 * Handles values observed by the cancellation flow screen. Each instance serves one stream, and
 * the constructor's i chooses the branch. Branch 0 builds the intro pager and the stories
 * container from a list of stories, and branch 1 sets the bottom button text. Branch 2 routes
 * navigation events, and any other i treats the value as a StoryEvent that drives the pager and
 * container. Every branch casts the untyped argument, so an instance must receive only the type
 * its branch expects, or the cast throws.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.resourceids.ViewIds
import app.resources2.AppStrings
import cancellation.CancellationFlowPagerAdapter
import com.renterio.youraccount_impl.view.viewmodels.NavigationEvent
import com.renterio.youraccount_impl.view.viewmodels.StoryEvent

class CancellationFlowCallback internal constructor(private val fragment: CancellationFlowFragment, private val i: Int) : (Any?) -> Unit {
           override fun invoke(it: Any?) {
               when(i) {
                   0 -> {
                       val stories = it as List<Story>
                       // Set up the main pager:
                       fragment.binding.introPager.adapter = CancellationFlowPagerAdapter(stories)

                       // Set up the stories container:
                       fragment.binding.storiesContainer.numberOfStories = stories.size
                       // The story count is set before the listener is attached and start is
                       // called, so the container already has its size when it starts.
                       fragment.binding.storiesContainer.setupListener(CancellationFlowCallbacks(fragment))
                       fragment.binding.storiesContainer.start()

                       // The postponed enter transition resumes only after the pager and container
                       // are configured, so the screen is not revealed before its content exists.
                       fragment.startPostponedEnterTransition()
                   }
                   1 -> {
                       val isLastStory = it as Boolean
                       // true selects the continueKey label and false the nextKey label; for
                       // example, on the final story the button shows the continue text.
                       if (isLastStory) {
                           fragment.binding.bottomCtaText.text = fragment.getString(
                                   AppStrings.continueKey)
                       } else {
                           fragment.binding.bottomCtaText.text = fragment.getString(
                               AppStrings.nextKey)
                       }
                   }
                   2 -> {
                       when (it as NavigationEvent) {
                           NavigationEvent.Back -> {
                               fragment.findNavController().u()
                           }
                           NavigationEvent.Forward -> {
                               fragment.findNavController().navigate(ActionOnlyNavDirections(
                                   ViewIds.from_cancellationFlowFragment_to_cancellationSurveyUserFeedbackFragment))
                           }
                       }
                   }
                   else -> {
                       when (val event = it as StoryEvent) {
                           StoryEvent.StoryStarted -> {
                               fragment.binding.storiesContainer.cancelAnimations()
                           }
                           is StoryEvent.StoryChanged -> {
                               // Passing false turns off smooth scrolling, so the pager jumps
                               // straight to the story's index.
                               fragment.binding.introPager.setCurrentItem(event.index, false)
                           }
                           StoryEvent.StoryEnded -> {
                               fragment.binding.storiesContainer.advance()
                           }
                       }
                   }
               }
           }
       }
