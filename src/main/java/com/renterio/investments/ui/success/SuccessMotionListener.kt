/*
 * Pulses the hand view on the success screen whenever a motion transition begins from the initial
 * success state. Other transition callbacks are left to the MotionTransitionListener base class.
 */
package com.renterio.investments.ui.success

import androidx.constraintlayout.motion.widget.MotionLayout
import app.investments.res.SuccessViewResourceIds
import app.ui.util.MotionTransitionListener
import uikit.pulse

/**
 * Holds the fragment only to reach its view binding when a transition starts.
 */
internal class SuccessMotionListener(private val fragment: InvestmentSuccessFragment) :
    MotionTransitionListener() {
    override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {
        if (start == SuccessViewResourceIds.successInitial) {
            fragment.binding.etvHand.pulse()
        }
    }
}
