package com.renterio.ui.utils;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * A MotionLayout.TransitionListener whose callbacks do nothing, so a screen overrides only the
 * ones it needs (the start of a transition, or its end). Written in Java so that overriders may
 * take the layout as nullable or not.
 */
public abstract class MotionLayoutTransitionListener implements MotionLayout.TransitionListener {

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
