package app.ui.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Animates a view by scaling it smaller on the X and Y axes.
 */
internal fun View.pressDown(interpolator: BaseInterpolator) {
    // Scales to 95% over 150 ms and stays there; nothing here scales the view back.
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", .95f),
        PropertyValuesHolder.ofFloat("scaleY", .95f)
    ).apply {
        duration = 150
        this.interpolator = interpolator
    }.start()
}

/**
 * Animates a view and shifts it vertically on the Y axis.
 *
 * @param translationY the Y axes value which the view should be translated to.
 * @param interpolator an interpolator to attach to the animator for controlling the pace of the
 * animation.
 */
internal fun View.translateY(translationY: Float, interpolator: DecelerateInterpolator) {
    // The value is an absolute translationY target, not an offset from the current position.
    ObjectAnimator.ofFloat(this, "translationY", translationY).apply {
        duration = 500
        this.interpolator = interpolator
    }.start()
}

/**
 * Pulsates a view by scaling it bigger and back on the X and Y axes. The animation is
 * repeated indefinitely.
 */
internal fun View.pulse() {
    // Grows to 120% and back with the default interpolator, forever; the animator isn't returned,
    // so callers can't cancel it here.
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1.2f),
        PropertyValuesHolder.ofFloat("scaleY", 1.2f)
    ).apply {
        repeatCount = ValueAnimator.INFINITE
        // REVERSE makes each repeat run 1.2 back to 1.0 instead of jumping back to the start.
        repeatMode = ValueAnimator.REVERSE
        duration = 400
    }.start()
}
