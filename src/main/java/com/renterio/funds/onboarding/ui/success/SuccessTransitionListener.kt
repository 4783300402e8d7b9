/*
 * Listens to the success screen's MotionLayout and pulses the etvHand view whenever a transition
 * starts from the successInitial state; transitions starting from any other state are ignored.
 */
package com.renterio.funds.onboarding.ui.success

import androidx.constraintlayout.motion.widget.MotionLayout
import app.resources3.ViewIds
import app.ui.util.MotionTransitionListener
import app.ui.util.pulse

class SuccessTransitionListener(val fragment: SuccessFragment) : MotionTransitionListener() {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        if (startId == ViewIds.successInitial) {
            fragment.binding.apply {
                etvHand.pulse()
            }
        }
    }

}
