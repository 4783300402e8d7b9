/*
 * Shows four value and subtitle text pairs from an inflated layout. Four setters fill the values,
 * and one call sets the text color of all of them. The init block inflates the layout first. Then,
 * only when XML attributes are given, it fills the four values and the color from them. Without
 * attributes, the values keep whatever the layout holds.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.AttrResources
import ui.R
import app.ui.util.id
import app.ui.util.ContextThemeUtils.resolveResourceId

class PlumCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val firstValueTextView by id<TextView>(R.id.tv_days, this)
    private val secondValueTextView by id<TextView>(R.id.tv_hours, this)
    private val thirdValueTextView by id<TextView>(R.id.tv_mins, this)
    private val fourthValueTextView by id<TextView>(R.id.tv_secs, this)
    private val firstValueSubtitleTextView by id<TextView>(R.id.tv_days_subtitle, this)
    private val secondValueSubtitleTextView by id<TextView>(R.id.tv_hours_subtitle, this)
    private val thirdValueSubtitleTextView by id<TextView>(R.id.tv_mins_subtitle, this)
    private val fourthValueSubtitleTextView by id<TextView>(R.id.tv_secs_subtitle, this)

    fun setFirstValue(text: String) {
        firstValueTextView.text = text
    }

    fun setSecondValue(text: String) {
        secondValueTextView.text = text
    }

    fun setThirdValue(text: String) {
        thirdValueTextView.text = text
    }

    fun setFourthValue(text: String) {
        fourthValueTextView.text = text
    }

    /**
     * Applies one color to every value view and every subtitle view, so all four pairs share a
     * color after this call.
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

    init {
        // Inflating into this before reading attributes means the child views exist when the
        // setters below reach them.
        inflate(context, R.layout.view_plum_countdown_timer, this)

        attrs?.apply {
            getContext().obtainStyledAttributes(this, R.styleable.PlumCountDownTimerView).run {
                try {
                    // A missing attribute gives null, which becomes an empty string, so the setter
                    // clears the value instead of receiving null.
                    setFirstValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_first_value) ?: "")
                    setSecondValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_second_value) ?: "")
                    setThirdValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_third_value) ?: "")
                    setFourthValue(getString(R.styleable.PlumCountDownTimerView_pcdtv_fourth_value) ?: "")
                    // The attribute holds a color resource id, resolve it to a color value
                    setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getResourceId(
                        R.styleable.PlumCountDownTimerView_pcdtv_text_color,
                        resolveResourceId(getContext(), AttrResources.textOnColor)
                    )))
                } finally {
                    // Recycling in finally releases the typed array even if a lookup throws, for
                    // example when ContextCompat.getColor cannot find the resolved color resource.
                    recycle()
                }
            }
        }

    }
}
