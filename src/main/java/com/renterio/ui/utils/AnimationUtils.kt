/*
 * Starts property animations on a View for scale, vertical translation, alpha, height and an
 * endless pulse. Each helper builds an animator, sets its duration and interpolator, and starts it
 * at once without returning it, so a caller cannot keep or cancel it through these functions. The
 * object-animator helpers pass only an end value, so each run starts from the property's current
 * value, and a new call can take over partway through an earlier one.
 */
package com.renterio.ui.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Shared by scaleDown and scaleUp, so shrinking and restoring take the same time.
 */
private const val SCALE_DURATION = 150L
const val pulsateDuration = 300L

fun View.scaleDown()
{
    objectAnimatorScaleXY(0.95f, SCALE_DURATION, AccelerateInterpolator())
}

fun View.scaleUp()
{
    objectAnimatorScaleXY(1f, SCALE_DURATION, AccelerateInterpolator())
}

fun View.objectAnimatorScaleXY(
    scale: Float = 1f,
    duration: Long = 100,
    interpolator: BaseInterpolator = AccelerateInterpolator()
)
{
    val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", scale)
    val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", scale)

    ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder).apply {
        this.duration = duration
        this.interpolator = interpolator
        start()
    }
}

fun View.objectAnimatorTranslationY(
    translation: Float = 0f,
    duration: Long = 500,
    interpolator: BaseInterpolator = AccelerateInterpolator()
)
{
    ObjectAnimator.ofFloat(this, "translationY", translation).apply {
        this.duration = duration
        this.interpolator = interpolator
        start()
    }
}

/**
 * Changes only alpha and leaves the visibility flag alone, so a GONE view stays hidden and a view
 * faded out by goneAnimator still takes up layout space.
 */
fun View.visibleAnimator(duration: Long = 250, interpolator: BaseInterpolator = DecelerateInterpolator())
{
    ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
        this.duration = duration
        this.interpolator = interpolator
        start()
    }
}

fun View.goneAnimator(duration: Long = 250, interpolator: BaseInterpolator = DecelerateInterpolator())
{
    ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
        this.duration = duration
        this.interpolator = interpolator
        start()
    }
}

fun View.heightAnimator(height: Int, duration: Long = 500)
{
    // Starts from measuredHeight, so a view that has not been measured yet grows from 0; for
    // example, 0 to 400 over 500 ms.
    ValueAnimator.ofInt(this.measuredHeight, height).apply {
        addUpdateListener {
            // Assigning layoutParams again, rather than only editing height, makes the view
            // request layout, so each frame's height is applied.
            this@heightAnimator.layoutParams =
                this@heightAnimator.layoutParams.apply { this.height = it.animatedValue as Int }
        }
        this.duration = duration
        start()
    }
}

fun View.pulsateImage(animationDuration: Long = pulsateDuration)
{
    val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
    val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.2f)
    ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder).apply {
        this.duration = animationDuration
        // Scales from the current size to 1.2 and back, with no end; it stops only if the animator
        // is cancelled or ended.
        this.repeatCount = ObjectAnimator.INFINITE
        this.repeatMode = ObjectAnimator.REVERSE
        start()
    }
}
