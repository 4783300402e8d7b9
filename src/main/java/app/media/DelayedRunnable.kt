/*
 * Runs one of several deferred actions on target, chosen by kind, and each kind uses time in its
 * own way. Kind 0 stops a started or paused DeclarationState and closes its timeRange at a stop
 * time. Kinds 1 to 3 hand time to the target's own members, and any other kind animates a layer's
 * text views. Each branch casts target to the type it expects, so a kind paired with the wrong
 * target throws ClassCastException.
 */
package app.media

import app.animation.AnimationDirection
import app.executor.SchedulerProvider
import app.log.TagLogger
import app.media.DeclarationState.State
import app.time.Timestamps
import android.animation.AnimatorSet
import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.fentavio.peltedor.storylypresenter.storylylayer.i2_2
import com.fentavio.peltedor.util.ui.d_2
import java.util.concurrent.TimeUnit

class DelayedRunnable(
    val target: Any,
    val time: Long,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The state decides what a stop means: released encoders reject it, pending starts
                // fall back to CONFIGURED, and configured, stopping or failed ones ignore it.
                return with(target as DeclarationState) {
                    when (state) {
                        State.PENDING_RELEASE, State.RELEASED, ->
                            throw IllegalStateException("Encoder is released")
                        State.PENDING_START, State.PENDING_START_PAUSED, ->
                            setState(State.CONFIGURED)
                        State.CONFIGURED, State.STOPPING, State.ERROR, ->
                            {/* No-op */}
                        State.STARTED, State.PAUSED, -> {
                            val oldState = state
                            setState(State.STOPPING)
                            // timeRange.lower holds Long.MAX_VALUE until a start has been
                            // recorded, so that value means the stop came before any start.
                            val start: Long = timeRange.lower
                            if (start == Long.MAX_VALUE)
                                throw AssertionError("There should be a \"start\" before \"stop\"")
                            // Stop time: -1 means now, and a time before start is replaced by now
                            // with a warning (start 5000, time 3000 gives currentTime());
                            // otherwise time is used as given.
                            val stop = if (time == -1L) {
                                DeclarationState.currentTime()
                            } else if (time < start
                            ) {
                                TagLogger.warn(tag, "The expected stop time is less than the start time. Use current time as stop time.")
                                DeclarationState.currentTime()
                            } else {
                                time
                            }

                            // The fallback path is checked as well, since currentTime() is not
                            // compared with start above.
                            if (stop < start)
                                throw AssertionError("The start time should be before the stop time.")
                            timeRange = Range.create(start, stop)

                            TagLogger.debug(tag, "Stop on ${Timestamps.format(stop)}")

                            // A paused encoder with pausedOutput finishes stopping at once;
                            // otherwise stopRequested is set and a task is scheduled 1000 ms
                            // later, with its handle kept in stopTimeout.
                            if (oldState == State.PAUSED && pausedOutput != null) {
                                completeStop()
                            } else {
                                stopRequested = true
                                stopTimeout = SchedulerProvider.scheduler()
                                    .schedule(AboutYouViewModel2(this, 7), 1000, TimeUnit.MILLISECONDS)
                            }
                        }
                        else ->
                            throw IllegalStateException("Unknown state: $state")
                    }
                }

            }
            1 -> {
                with(target as com.google.android.material.datepicker.c_2) {
                    // Spaces in the value become non-breaking spaces, so the inserted text does
                    // not wrap at them; the formatted message goes to a.error before a() is
                    // called.
                    val message = String.format(e, com.google.android.material.datepicker.d_2.b(time).replace(' ', '\u00a0'))
                    a.error = message
                    a()
                }
            }
            2 -> {
                // Kinds 2 and 3 make the same call, b.h(time), on two different target types.
                with(target as com.fentavio.peltedor.exoplayer2.core.audio.a_2.a_3) {
                    b.h(time)
                }
            }
            3 -> {
                with(target as androidx.media3.exoplayer.audio.b_2.a_2) {
                    b.h(time)
                }
            }
            else -> {
                with(target as i2_2) {
                    // Nothing happens when animatableTextViews is null; each view gets either the
                    // counter animation or e() with its index.
                    animatableTextViews?.forEachIndexed { index, view ->
                        val textView = view as View
                        when {
                            peltedorLayerItem.content?.type == "counter" -> {
                                val counterView = textView as? d_2
                                if (counterView != null) {
                                    val direction = peltedorLayerItem.content?.direction
                                    val stableIncrement = counterView.b

                                    // The animation lasts 1500 ms when counterView.b is true and
                                    // 600 ms otherwise; the fade runs for half of that, from 0 up
                                    // to the view's current alpha.
                                    val duration = if(stableIncrement) 1500L else 600L
                                    // Measuring with unspecified sizes lays the text out so
                                    // lineCount is known; height is lineHeight times lineCount,
                                    // e.g. 40 px and 3 lines give 120.
                                    counterView.textView.measure(0, 0)
                                    val height = counterView.textView.lineHeight * counterView.textView.lineCount

                                    counterView.addView(counterView.textView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))

                                    // With lineHeight 40 and height 120, Ascending slides from 40
                                    // to -80; any other direction slides from -120 to 0.
                                    val from = if (direction == AnimationDirection.Ascending)
                                        counterView.textView.lineHeight.toFloat()
                                    else
                                        -height.toFloat()

                                    val to = if (direction == AnimationDirection.Ascending)
                                        counterView.textView.lineHeight - height.toFloat()
                                    else
                                        0f

                                    AnimatorSet().also { animatorSet ->
                                        animatorSet.playTogether(listOf(
                                            d_2.a(counterView.textView, "translationY", listOf(from, to), duration, DecelerateInterpolator()),
                                            d_2.a(
                                                counterView.textView,
                                                "alpha",
                                                listOf(0f, counterView.textView.alpha),
                                                duration / 2,
                                                DecelerateInterpolator()
                                            )
                                        ))
                                        animatorSet.start()
                                    }
                                }
                            }
                            else -> {
                                // Other layer types pass index times time, so with time 100 the
                                // view at index 2 gets 200.
                                e(textView, index * time)
                            }
                        }
                    }
                }
            }
        }
    }

}
