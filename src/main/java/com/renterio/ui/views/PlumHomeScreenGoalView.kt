/*
 * Shows a savings-pocket goal as an emoji above a progress bar whose value and tint colour come
 * from XML attributes and can be changed later through public setters. Attributes are read once,
 * after the layout has been inflated.
 */
package com.renterio.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.toSafeString

class PlumHomeScreenGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val emojiTextView by bind<EmojiTextView>(R.id.etv_emoji)
    private val progressBarCompletion by bind<ProgressBar>(R.id.pb_pocket_completion)

    init {
        inflate(context, R.layout.view_plum_home_screen_goal, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.PlumHomeScreenGoalView)
            try {
                setEmojiTextView(typedArray.getString(R.styleable.PlumHomeScreenGoalView_phsv_emoji))
                setPocketProgress(typedArray.getInt(R.styleable.PlumHomeScreenGoalView_phsv_progress, 0))
                // The attribute must be a colour resource reference, because getResourceId yields
                // an id that getColor then resolves. Without the attribute, persian_red is used.
                setPocketProgressColor(
                    ContextCompat.getColor(
                        context,
                        typedArray.getResourceId(
                            R.styleable.PlumHomeScreenGoalView_phsv_progress_color,
                            R.color.persian_red
                        )
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setEmojiTextView(text: String?) {
        emojiTextView.text = text.toSafeString()
    }

    /**
     * The value is in the ProgressBar's own units, and the ProgressBar clamps it to its range of 0
     * to max.
     */
    fun setPocketProgress(progress: Int) {
        progressBarCompletion.progress = progress
    }

    /**
     * Wrapping one colour in a ColorStateList tints the progress the same way in every state.
     */
    fun setPocketProgressColor(color: Int) {
        progressBarCompletion.progressTintList = ColorStateList.valueOf(color)
    }
}
