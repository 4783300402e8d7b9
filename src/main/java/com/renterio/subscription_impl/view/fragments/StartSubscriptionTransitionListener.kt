/*
 * Motion listener that pulses the fragment's etv view whenever a transition starts from firstSet.
 * Transitions that start from any other state do nothing here.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.util.MotionTransitionListener
import app.ui.util.ViewAnimations
import subscriptions.resources.ViewIds

class StartSubscriptionTransitionListener(val fragment: StartSubscriptionFragment):
        MotionTransitionListener() {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int)
    {
        when(startId){
            ViewIds.firstSet->{
                ViewAnimations.pulse(fragment.binding.etv)
            }
        }
    }
}
