/*
 * Click handler for the cancellation flow screen, where i picks the behaviour. When i is 0 it
 * hands StoryStarted to uiEvents.i and Back to resultEvents.i. Any other value first checks
 * progressEvents to choose between going forward and passing StoryEnded.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import com.renterio.youraccount_impl.view.viewmodels.NavigationEvent
import com.renterio.youraccount_impl.view.viewmodels.StoryEvent

class CancellationFlowClickListener internal constructor(private val fragment: CancellationFlowFragment, private val i: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(i) {
            0 -> {
                fragment.viewModel.uiEvents.i(StoryEvent.StoryStarted)
                fragment.viewModel.resultEvents.i(NavigationEvent.Back)
            }
            else ->{
                // Only an exact true counts here; false and null both fall to the else branch and
                // pass StoryEnded instead of Forward.
                if (fragment.viewModel.progressEvents.value == true) {
                    fragment.viewModel.uiEvents.i(StoryEvent.StoryStarted)
                    fragment.viewModel.resultEvents.i(NavigationEvent.Forward)
                } else {
                    fragment.viewModel.uiEvents.i(StoryEvent.StoryEnded)
                }
            }
        }
    }
}
