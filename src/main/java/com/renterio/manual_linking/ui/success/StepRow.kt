package com.renterio.manual_linking.ui.success

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renterio.manual_linking.databinding.LayoutStepRowBinding
import com.renterio.ui.view.component.PlumRoundedDashView
import com.renterio.ui.view.emoji.PlumEmojiImageView
import resources.R
import viewbinding.ViewBindingDelegate

/**
 * Row view for one step in a list of steps. It inflates its layout through a view-binding delegate
 * and exposes the dash lines, emoji and text views for a caller to fill. Setting completed
 * switches the title and subtitle between two colour resources.
 */
class StepRow : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val binding by ViewBindingDelegate(LayoutStepRowBinding::class.java, this)

    /**
     * Colours are resolved lazily on first use, so no resource lookup happens until completed is
     * assigned.
     */
    private val notCompletedColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.grey_dark)
    }

    private val completedColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.grey_light)
    }

    /**
     * These getters read through the binding on every access rather than caching the views.
     */
    val topDottedLink: PlumRoundedDashView get() = binding.vTopStepLine
    val bottomDottedLink: PlumRoundedDashView get() = binding.vBottomStepLine
    val emojiTextView: PlumEmojiImageView get() = binding.tvStepEmoji
    val titleTextView: TextView get() = binding.tvStepTitle
    val subtitleTextView: TextView get() = binding.tvStepSubtitle

    /**
     * The initial false is a plain field value, so the texts keep their layout colours until
     * completed is first set, even when it is set to false.
     */
    var completed: kotlin.Boolean = false
        set(value) {
            field = value
            if (value) {
                titleTextView.setTextColor(completedColor)
                subtitleTextView.setTextColor(completedColor)
            } else if (value == false) {
                titleTextView.setTextColor(notCompletedColor)
                subtitleTextView.setTextColor(notCompletedColor)
            }
        }
}
