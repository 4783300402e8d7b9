/*
 * Extends MotionLayout so that, while interceptMotion is on, it decides per gesture whether to
 * take touches away from its children. ACTION_DOWN records the start Y and whether the finger
 * landed on any target marked Ignored. A later MOVE is claimed only once the vertical travel
 * exceeds the touch slop, which a Custom target under the finger can scale or measure from the
 * previous event. Intercepted-phase events are also fed to onTouchEvent so the transition follows
 * the finger, and the start state, end state and progress are saved and restored.
 */
package com.renterio.ui.view.component

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.absoluteValue

class PlumMotionLayout : MotionLayout {

    /**
     * When false, the superclass's intercept decision is returned unchanged and none of the
     * tracking below runs.
     */
    var interceptMotion = false
    /**
     * Order matters for MOVE handling, because only the first Custom target containing the touch
     * is applied.
     */
    var motionConfigs: List<MotionConfig> = emptyList()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set on DOWN over an Ignored target or by a child disallowing interception; while true, MOVE,
     * UP and CANCEL return false for the rest of the gesture.
     */
    private var targetTouched = false
    /**
     * Once true, every later MOVE in the gesture is intercepted without rechecking the slop; it is
     * reset on DOWN, UP, CANCEL or disallow.
     */
    private var dragging = false
    private var downY = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val result = super.onInterceptTouchEvent(ev)
        if (!interceptMotion) {
            return result
        }
        // If MotionLayout already wants the gesture, that decision wins over the custom logic.
        if (result) {
            return true
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // True if the down point lies inside any Ignored target; with no Ignored configs
                // it is false.
                targetTouched = motionConfigs
                    .filter { it.motionMode is MotionMode.Ignored }
                    .map { isTouchInside(ev, it.target) }
                    .any { it }
                downY = ev.y
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dragging = false
                if (targetTouched) {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) return true
                if (targetTouched) return false
                // The first custom target under the touch scales the slop and may measure from the last position
                var factor = touchSlop.toFloat()
                var startY = downY
                for (config in motionConfigs) {
                    if (config.motionMode is MotionMode.Custom && isTouchInside(ev, config.target)) {
                        if (config.motionMode.useRelativeTouchDistance) {
                            startY = lastY
                        }
                        factor *= config.motionMode.touchSlopFactor
                        break
                    }
                }
                // Example: a slop of 8 px with factor 2 gives 16; a finger at 110 after a down at
                // 100 gives 10, so no drag, and 120 gives 20, so drag starts. With relative
                // distance, each single step must exceed 16 on its own.
                dragging = (startY - ev.y).absoluteValue > factor
                lastY = ev.y

                // Feeds the move to MotionLayout even before interception, so its drag tracking
                // already has the earlier positions.
                onTouchEvent(ev)
                return dragging
            }
        }

        // DOWN and other actions also reach onTouchEvent; DOWN, UP and CANCEL reset dragging, so
        // this returns false for them.
        onTouchEvent(ev)
        return dragging
    }

    override fun onSaveInstanceState(): Parcelable {
        return MotionState(
            super.onSaveInstanceState(),
            startState,
            endState,
            targetPosition
        )
    }

    /**
     * A state of any other type is ignored, and super is not called for it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is MotionState) {
            super.onRestoreInstanceState(state.savedState)
            // The transition is set before progress, because progress applies to whichever
            // transition is current.
            setTransition(state.startState, state.endState)
            progress = state.progress
        }
    }

    /**
     * A child disallowing ends any drag and blocks the rest of this gesture until the next DOWN;
     * passing false leaves the flags alone.
     */
    override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
        if (disallow) {
            dragging = false
            targetTouched = true
        }
        super.requestDisallowInterceptTouchEvent(disallow)
    }

    class MotionState(
        val savedState: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(savedState, flags)
            parcel.writeInt(startState)
            parcel.writeInt(endState)
            parcel.writeFloat(progress)
        }

        companion object CREATOR : Parcelable.Creator<MotionState> {
            override fun createFromParcel(parcel: Parcel) = MotionState(
                savedState = parcel.readParcelable(MotionState::class.java.classLoader),
                startState = parcel.readInt(),
                endState = parcel.readInt(),
                progress = parcel.readFloat()
            )

            override fun newArray(size: Int): Array<MotionState?> = arrayOfNulls(size)
        }

    }

    data class MotionConfig(val target: View, val motionMode: MotionMode)

    sealed class MotionMode {

        data class Custom(
            val touchSlopFactor: Float = 1f,
            val useRelativeTouchDistance: Boolean = false
        ) : MotionMode()

        object Ignored : MotionMode()

    }

    companion object {

        /**
         * Bounds come from the view's position in its parent, so they line up with this layout's
         * event coordinates when the target is a direct child.
         */
        private fun isTouchInside(ev: MotionEvent, view: View): Boolean {
            return Rect(view.left, view.top, view.right, view.bottom).contains(ev.x.toInt(), ev.y.toInt())
        }

    }

}
