/*
 * A horizontal status row with a text label, a tick image and a progress bar. Only two of its
 * states change what is shown: `PROGRESSING` shows the spinner and `DONE` shows the tick. XML
 * attributes can set the start state, the text and two colors, and public setters can change each
 * of these later.
 */
package com.renterio.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getColorCompat

class PlumProgressStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val statusProgressBar: ProgressBar by bind(R.id.pb_connecting)
    private val statusProgressImageView: ImageView by bind(R.id.iv_tick)
    private val statusProgressTextView: TextView by bind(R.id.tv_connecting_text)

    /**
     * `state` holds the integer that the `pps_state` XML attribute uses for each status.
     */
    enum class PlumProgressStatus(val state: Int) {
        IDLE(100),
        PROGRESSING(101),
        DONE(102);

        companion object {
            /**
             * Linear search over the three entries; a value that matches none of them, such as
             * 103, throws `NoSuchElementException`, so any attribute value must be 100, 101 or
             * 102.
             */
            fun from(findValue: Int): PlumProgressStatus = values().first { it.state == findValue }
        }
    }

    init {
        inflate(context, R.layout.view_progressbar_state, this)
        initializeAttrs(attrs)
        orientation = HORIZONTAL
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.PlumProgressStatusView)
            try {
                // A missing `pps_state` falls back to 100, which is `IDLE`, and so leaves the
                // layout's own visibility as it is; 101 gives `PROGRESSING` and runs
                // `showProgressingState`.
                setPlumProgressStatus(
                    PlumProgressStatus.from(
                        array.getInt(
                            R.styleable.PlumProgressStatusView_pps_state,
                            PlumProgressStatus.IDLE.state
                        )
                    )
                )
                setStatusProgressTextView(array.getString(R.styleable.PlumProgressStatusView_pps_text) ?: "")
                // The attributes hold color resources; the setters take resolved colors
                setStatusProgressDefaultColor(context.getColorCompat(array.getResourceId(R.styleable.PlumProgressStatusView_pps_default_color, R.color.white)))
                setStatusProgressProgressBarColor(context.getColorCompat(array.getResourceId(R.styleable.PlumProgressStatusView_pps_secondary_color, R.color.white)))
            } finally {
                // Recycling sits in `finally` so the typed array is released even if the state
                // lookup throws.
                array.recycle()
            }
        }
    }

    fun setStatusProgressProgressBarColor(@ColorInt color: Int) {
        // The secondary color tints only the bar's progress and not its track.
        statusProgressBar.progressTintList = ColorStateList.valueOf(color)
    }

    fun setStatusProgressTextView(text: String) {
        statusProgressTextView.text = text
    }

    /**
     * One color drives both the label text and the tick, and `SRC_ATOP` recolors the tick's opaque
     * pixels while keeping its shape.
     */
    fun setStatusProgressDefaultColor(@ColorInt color: Int) {
        statusProgressTextView.setTextColor(color)
        statusProgressImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun setPlumProgressStatus(state: PlumProgressStatus) {
        // `IDLE` is a no-op, so switching back to it leaves whatever the previous state showed.
        when (state) {
            PlumProgressStatus.PROGRESSING -> showProgressingState()
            PlumProgressStatus.DONE -> showDoneState()
            else -> Unit
        }
    }

    private fun showDoneState() {
        // The label is dimmed to half opacity while the tick replaces the spinner.
        statusProgressTextView.alpha = 0.5f
        statusProgressImageView.visibility = VISIBLE
        statusProgressBar.visibility = GONE
    }

    private fun showProgressingState() {
        statusProgressTextView.alpha = 1f
        statusProgressImageView.visibility = GONE
        statusProgressBar.visibility = VISIBLE
    }

}
