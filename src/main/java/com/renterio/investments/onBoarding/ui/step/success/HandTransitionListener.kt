/*
 * Pulses the hand view when a MotionLayout transition starts from successInitial; transitions
 * starting elsewhere do nothing, and only the start callback is overridden.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.util.MotionTransitionListener
import app.ui.util.pulse
import com.renterio.investments.R as OnboardingR

internal class HandTransitionListener(private val fragment: SuccessFragment) : MotionTransitionListener() {

  override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
    if (startId == OnboardingR.id.successInitial) fragment.binding.etvHand.pulse()
  }
}
