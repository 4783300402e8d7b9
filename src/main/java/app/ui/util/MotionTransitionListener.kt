package app.ui.util

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout transition listener whose callbacks do nothing; subclasses override the ones
 * they need.
 */
abstract class MotionTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
