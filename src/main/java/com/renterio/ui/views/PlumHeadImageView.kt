/*
 * Shows a sign with a notification badge whose count, visibility, elevation and side (left or
 * right) are set from XML attributes and can be changed later. The count and the side are handled
 * separately. Any non-zero count shows the badge and zero hides it, while the side is changed by
 * rewriting ConstraintLayout constraints on the badge. During construction the notification state
 * is applied after the count, so NO_NOTIFICATION_SIGN hides the badge even when the count is
 * non-zero.
 */
package com.renterio.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class PlumHeadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val plumSignView by bind<FrameLayout>(R.id.fl_plum_sign)
    private val notificationView by bind<FrameLayout>(R.id.fl_notification_sign)
    private val notificationNumber by bind<TextView>(R.id.tv_notification_number)

    init {
        inflate(context, R.layout.view_plum_head, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.PlumHeadImageView)
            try {
                // The default elevation of 4F puts the sign at 4 and the badge at 6.
                setPlumHeadImageViewElevation(typedArray.getFloat(R.styleable.PlumHeadImageView_phiv_shadow_elevation, 4F))

                setNotificationsNumber(typedArray.getInt(R.styleable.PlumHeadImageView_phiv_notifications, 0))
                setNotificationsNumber(typedArray.getInt(R.styleable.PlumHeadImageView_phiv_notifications, 0))
                // An attribute value outside 100–102 makes from throw NoSuchElementException. When
                // the attribute is absent, it defaults to the left placement.
                setPlumNotificationState(
                    PlumNotificationState.from(typedArray.getInt(
                        R.styleable.PlumHeadImageView_phiv_notification_state,
                        PlumNotificationState.LEFT_NOTIFICATION_SIGN.state
                    ))
                )

            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * The badge is always 2 above the sign so that its shadow and drawing stay on top where the
     * two overlap.
     */
    private fun setPlumHeadImageViewElevation(elevation: Float) {
        plumSignView.elevation = elevation
        notificationView.elevation = elevation + 2
    }

    /**
     * The text is set even when the badge is hidden. Negative counts are not zero, so they also
     * show the badge. For example, 3 gives "3" and a visible badge, and 0 gives "0" and a gone
     * badge.
     */
    fun setNotificationsNumber(notifications: Int) {
        notificationNumber.text = notifications.toString()
        if (notifications != 0) {
            showNotificationSign()
        } else {
            hideNotificationSign()
        }
    }

    /**
     * The left and right cases only move the badge and do not change its visibility, which stays
     * whatever the count decided.
     */
    private fun setPlumNotificationState(state: PlumNotificationState) {
        when (state) {
            PlumNotificationState.NO_NOTIFICATION_SIGN -> hideNotificationSign()
            PlumNotificationState.RIGHT_NOTIFICATION_SIGN -> setNotificationToTheRight()
            PlumNotificationState.LEFT_NOTIFICATION_SIGN -> setNotificationToTheLeft()
        }
    }

    private fun hideNotificationSign() {
        notificationView.gone()
    }

    private fun showNotificationSign() {
        notificationView.visible()
    }

    /**
     * The badge is pinned to the parent's end edge with no margin. Its start constraint is cleared
     * so that it is not held between both edges. Starting from a clone keeps every other child's
     * constraints as they are.
     */
    fun setNotificationToTheRight() {
        ConstraintSet().apply {
            clone(this@PlumHeadImageView)
            connect(notificationView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            clear(notificationView.id, ConstraintSet.START)
            applyTo(this@PlumHeadImageView)
        }
    }

    /**
     * This mirrors setNotificationToTheRight: the badge is pinned to the parent's start and its
     * end constraint is cleared.
     */
    fun setNotificationToTheLeft() {
        ConstraintSet().apply {
            clone(this@PlumHeadImageView)
            connect(notificationView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            clear(notificationView.id, ConstraintSet.END)
            applyTo(this@PlumHeadImageView)
        }
    }

    /**
     * The numeric states are the values used by the phiv_notification_state attribute.
     */
    enum class PlumNotificationState(val state: Int = 100) {
        NO_NOTIFICATION_SIGN(100),
        RIGHT_NOTIFICATION_SIGN(101),
        LEFT_NOTIFICATION_SIGN(102);

        companion object {
            fun from(findValue: Int): PlumNotificationState = PlumNotificationState.values().first { it.state == findValue }
        }
    }
}
