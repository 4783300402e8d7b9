/*
 * A horizontal progress bar for one story that holds its index, duration and finish listener. Its
 * animator moves progress to 100, and StoryBarAnimationListener reports the index when the
 * animation ends.
 */
package com.renterio.ui.view.component

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.resources.DrawableRes
import com.renterio.ui.utils.dpToPx

@SuppressLint("ViewConstructor")
class PlumStoryBar(
    context: Context,
    val index: Int,
    val durationInSeconds: Int,
    val timeWatcher: OnBarFinishedListener,
    mProgressDrawable: Int = DrawableRes.white_story_bar
) : ProgressBar(context, null, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    /**
     * Animates the "progress" property from its value at construction, which is 0, up to 100.
     */
    val animator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progress, 100)
    /**
     * Set by the container once the animation starts; setPaused checks it before resuming.
     */
    var started = false

    init {
        // A weight of 1 makes all bars share the row width equally.
        this.layoutParams = (LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)).apply {
            marginEnd = 5f.dpToPx(context)
        }
        this.max = 100
        this.progress = 0
        this.progressDrawable = ContextCompat.getDrawable(context, mProgressDrawable)
    }

    interface OnBarFinishedListener {
        fun onFinished(index: Int)
    }
}
