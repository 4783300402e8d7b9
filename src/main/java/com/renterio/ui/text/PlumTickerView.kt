/*
 * Configures a TickerView to roll through digits with a bold font, start gravity and an
 * accelerate-decelerate animation. Duration and delay can be set from XML attributes. The init
 * block reads the attributes first and then applies the fixed settings. The two steps set
 * different properties, so their order does not change the result.
 */
package com.renterio.ui.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.renterio.ui.R
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView

/**
 * Milliseconds; used only when attributes are present but ptv_animation_duration is not set.
 */
private const val DEFAULT_ANIMATION_DURATION: Int = 300
private const val DEFAULT_ANIMATION_DELAY: Int = 0

/**
 * # Plum Ticker View
 *
 * Plum Ticker View is a custom view which is based on default [TickerView].
 *
 * @see [TickerView.setText]
 * */
class PlumTickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TickerView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initializeAttrs(attrs)
        initializeTickerView()
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // With null attrs, as when built from code, duration and delay keep the TickerView's own
        // defaults rather than these constants.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlumTickerView)
                .apply {
                    try {
                        setAnimationDuration(
                            getInteger(
                                R.styleable.PlumTickerView_ptv_animation_duration,
                                DEFAULT_ANIMATION_DURATION,
                            ),
                        )
                        setAnimationDelay(
                            getInteger(
                                R.styleable.PlumTickerView_ptv_animation_delay,
                                DEFAULT_ANIMATION_DELAY,
                            ),
                        )
                    } finally {
                        // Placed in finally so the typed array is released even if a setter
                        // throws.
                        recycle()
                    }
                }
        }
    }

    private fun initializeTickerView() {
        initializeAnimation()
        initializeScrollingStyle()
        initializeTypeFace()
    }

    private fun initializeTypeFace() {
        typeface = ResourcesCompat.getFont(context, R.font.calibreapp_bold)
    }

    private fun initializeScrollingStyle() {
        gravity = Gravity.START
        setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        // Limits the scrolling animation to the number character list from TickerUtils.
        setCharacterLists(TickerUtils.provideNumberList())
    }

    private fun initializeAnimation() {
        animationInterpolator = AccelerateDecelerateInterpolator()
    }

    private fun setAnimationDuration(duration: Int) {
        // Converts the XML integer to the Long the TickerView property holds; for example, 300
        // becomes 300L.
        animationDuration = duration.toLong()
    }

    private fun setAnimationDelay(delay: Int) {
        animationDelay = delay.toLong()
    }

    /**
     * Sets text color of [PlumTickerView].
     *
     * @param color, ColorInt - Color value for the text.
     * */
    fun setTickerTextColor(@ColorInt color: Int) {
        setTextColor(color)
    }
}
