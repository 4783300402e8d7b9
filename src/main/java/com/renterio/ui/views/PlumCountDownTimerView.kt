/*
 * Displays four countdown values, each with a subtitle under it, in a ConstraintLayout inflated
 * from its own layout. At construction, any XML attributes supply the four value strings and one
 * text color. These go through the same public setters a caller uses to update the display later.
 * The color is shared, because setTextColor paints all eight TextViews alike, so values and
 * subtitles cannot be given different colors through this class.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty

class PlumCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val firstValueTextView: TextView by bind(R.id.tv_days)
    private val secondValueTextView: TextView by bind(R.id.tv_hours)
    private val thirdValueTextView: TextView by bind(R.id.tv_mins)
    private val fourthValueTextView: TextView by bind(R.id.tv_secs)

    private val firstValueSubtitleTextView: TextView by bind(R.id.tv_days_subtitle)
    private val secondValueSubtitleTextView: TextView by bind(R.id.tv_hours_subtitle)
    private val thirdValueSubtitleTextView: TextView by bind(R.id.tv_mins_subtitle)
    private val fourthValueSubtitleTextView: TextView by bind(R.id.tv_secs_subtitle)

    init {
        // The layout must be inflated before initializeAttrs, since the setters write to its bound
        // TextViews.
        inflate(context, R.layout.view_plum_countdown_timer, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // With null attrs nothing is applied, not even the default color, so the layout's own text
        // colors remain.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.PlumCountDownTimerView).run {
                try {
                    setFirstValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_first_value).empty())
                    setSecondValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_second_value).empty())
                    setThirdValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_third_value).empty())
                    setFourthValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_fourth_value).empty())
                    // The attribute holds a color resource; resolve it to a color value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            getResourceId(
                                R.styleable.PlumCountDownTimerView_pcdtv_text_color,
                                R.color.white,
                            ),
                        ),
                    )
                } finally {
                    // recycle() sits in finally so the TypedArray is returned whether or not a
                    // setter threw.
                    recycle()
                }
            }
        }
    }

    /**
     * Takes a resolved color int, not a resource id. initializeAttrs resolves the attribute with
     * ContextCompat.getColor and falls back to R.color.white when the attribute is missing.
     */
    fun setTextColor(color: Int) {
        fourthValueSubtitleTextView.setTextColor(color)
        firstValueTextView.setTextColor(color)
        secondValueTextView.setTextColor(color)
        thirdValueTextView.setTextColor(color)
        fourthValueTextView.setTextColor(color)

        firstValueSubtitleTextView.setTextColor(color)
        secondValueSubtitleTextView.setTextColor(color)
        thirdValueSubtitleTextView.setTextColor(color)
        fourthValueSubtitleTextView.setTextColor(color)
    }

    /**
     * Inside run the TextView is the receiver and the parameter shadows its text property, so
     * this.text is needed to reach the view.
     */
    fun setFourthValue(text: String) = fourthValueTextView.run { this.text = text }
    fun setThirdValue(text: String) = run { thirdValueTextView.text = text }
    fun setSecondValue(text: String) = run { secondValueTextView.text = text }
    fun setFirstValue(text: String) = run { firstValueTextView.text = text }
}
