/*
 * Shows a small rounded badge on a story group, with fixed text or a countdown that refreshes each
 * second until an end time. applyBadgeStyle stores the style and first clears any earlier badge
 * and timer through hideBadge. It then rebuilds the background, the padding and the single text
 * view. The stored style lets onAttachedToWindow rebuild the badge after onDetachedFromWindow has
 * cancelled the timer and removed the text view.
 */
package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import background.createBackground
import com.fentavio.peltedor.StoryGroupBadgeStyle
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig
import app.countdown.Countdown
import dimension.dpToPx
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupBadgeView(
    context: Context,
    private val config: PeltedorConfig
) : RelativeLayout(context) {

    private var badgeStyle: StoryGroupBadgeStyle? = null
    private var countdown: Countdown? = null
    private var timer: CountDownTimer? = null

    /**
     * Font ascent is negative, so descent minus ascent is the full height of one line of text.
     */
    private val fontLineHeight: Float
        get() = badgeTextView.paint.fontMetrics.run {
            descent - ascent
        }

    /**
     * A quarter of the text row height, padding included; e.g. with fontLineHeight 16 and 4.dpToPx
     * giving 8, the offset is (16 + 8) * 0.25 = 6.
     */
    val badgeOffset: Int
        get() = ((fontLineHeight + 4.dpToPx) * 0.25).toInt()

    private val badgeTextView: TextView by lazy {
        TextView(context).apply {
            gravity = (Gravity.CENTER)
            textAlignment = TEXT_ALIGNMENT_CENTER
            minLines = 1
            maxLines = 1
            setSingleLine()
            this@StoryGroupBadgeView.clipToPadding = false
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * The first value is the setTextSize unit, and 0 is TypedValue.COMPLEX_UNIT_PX, so the size is
     * in pixels: 11dp for small groups and 14dp for every other size.
     */
    private val textSize: Pair<Int, Int>
        get() = when (config.group?.size) {
            StoryGroupSize.Small -> Pair(0, 11.dpToPx)
            else -> Pair(0, 14.dpToPx)
        }

    /**
     * hideBadge runs first, so an earlier countdown stops and the text view is detached before
     * addView adds it again. A null style leaves the badge hidden, but the null is still stored.
     */
    fun applyBadgeStyle(badgeStyle: StoryGroupBadgeStyle?) {
        hideBadge()
        this.badgeStyle = badgeStyle
        badgeStyle ?: return
        val textColor = badgeStyle.textColor ?: Color.WHITE
        val backgroundColor = badgeStyle.backgroundColor ?: Color.BLACK
        background = createBackground(
            color = backgroundColor,
            cornerRadius = 4.dpToPx
        )
        visibility = VISIBLE
        val text: String = if (badgeStyle.endTime == null) {
            badgeStyle.text.orEmpty()
        } else {
            // endTime is in seconds, so it is multiplied by 1000 to match Date().time in
            // milliseconds; if the end time has passed, the duration is negative and the timer
            // goes straight to onFinish.
            val endTimeSeconds = badgeStyle.endTime!!.toLong()
            countdown = Countdown(
                template = badgeStyle.template,
                endTimeSeconds = endTimeSeconds
            )
            // Refreshes the remaining time text every second until the end time
            timer = object : CountDownTimer((endTimeSeconds * 1000).minus(Date().time), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    badgeTextView.text = countdown?.remainingText().orEmpty()
                }

                // Writes the final remaining text once the timer reaches zero.
                override fun onFinish() {
                    badgeTextView.text = countdown?.remainingText().orEmpty()
                }
            }.apply { start() }
            // Shows the current remaining text at once instead of waiting for the first tick.
            countdown?.remainingText().orEmpty()
        }
        // The row height is the font line height plus 4dp, the same sum that badgeOffset uses.
        val textViewParams = RelativeLayout.LayoutParams(
            /* width= */ LayoutParams.WRAP_CONTENT,
            /* height= */ (fontLineHeight + 4.dpToPx).toInt()
        )

        setPadding(
            /* left = */ 4.dpToPx,
            /* top = */ 2.dpToPx,
            /* right = */ 4.dpToPx,
            /* bottom = */ 2.dpToPx
        )
        addView(
            /* child = */ badgeTextView,
            /* params = */ textViewParams
        )
        badgeTextView.apply {
            setTextSize(this@StoryGroupBadgeView.textSize.first, this@StoryGroupBadgeView.textSize.second.toFloat())
            // Keeps the text inside the group icon width; longer text is cut at the end with an
            // ellipsis.
            maxWidth = config.group.iconWidth - 8
            this.text = text
            typeface = config.group.titleTypeface
            setTextColor(textColor)
        }
    }

    /**
     * Leaves badgeStyle unchanged, so attaching the view again shows the same badge.
     */
    fun hideBadge() {
        timer?.cancel()
        timer = null
        removeView(badgeTextView)
        visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        applyBadgeStyle(badgeStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBadge()
    }
}
