package com.renterio.ui.text

import android.content.Context
import android.text.Spannable
import android.text.method.MovementMethod
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.emoji.widget.EmojiTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.invisible
import com.renterio.ui.utils.visible

/**
 * # Plum Shimmer TextView
 *
 * Plum Shimmer TextView is a custom view, which is based on [ShimmerFrameLayout].
 * For emoji support it also uses [EmojiTextView] inside.
 * The view provides shimmering behavior by default and could be stopped at any moment
 * by using [stopShimmer] method.
 * View also has a useful [setText] functions.
 *
 * @see [PlumShimmerTextView.setText]
 * */
class PlumShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val emojiTextView: EmojiTextView by bind(R.id.etv_shimmer_text)

    init {
        // Inflate first: the attributes below are applied to emojiTextView, which comes from this
        // layout.
        inflate(context, R.layout.view_plum_shimmer_textview, this)
        initializeAttrs(attrs)
        // Shimmer starts on construction, so the text stays invisible until hideShimmer is called.
        initializeShimmerView()
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // A view built in code has no attrs, so the default H5 style is not applied and the
        // layout's own appearance stays.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlumShimmerTextView)
                .apply {
                    try {
                        setTextViewStyle(
                            getResourceId(
                                R.styleable.PlumShimmerTextView_pstv_style,
                                R.style.PlumTheme_TextAppearance_H5,
                            ),
                        )
                        // getString returns null when pstv_text is unset, which leaves the text
                        // empty.
                        setText(getString(R.styleable.PlumShimmerTextView_pstv_text))
                    } finally {
                        // Recycled in finally so the TypedArray is returned even if applying the
                        // style throws.
                        recycle()
                    }
                }
        }
    }

    private fun setTextViewStyle(@StyleRes textStyle: Int) {
        emojiTextView.setTextAppearance(textStyle)
    }

    private fun initializeShimmerView() {
        // Grey placeholder behind the shimmer; hideShimmer replaces it with transparent.
        setBackgroundColor(context.getColor(R.color.smoke_light))
        startShimmer()
    }

    /**
     * Set textViews text from string.
     * */
    fun setText(text: String?) {
        emojiTextView.text = text
    }

    /**
     * Set textViews text from Spannable.
     * */
    fun setText(text: Spannable) {
        emojiTextView.text = text
    }

    override fun startShimmer() {
        super.startShimmer()
        emojiTextView.invisible()
    }

    override fun hideShimmer() {
        // hideShimmer is what makes the text visible again and drops the placeholder background.
        super.hideShimmer()
        emojiTextView.visible()
        setBackgroundColor(context.getColor(R.color.transparent))
    }

    /**
     * Set textViews gravity.
     * */
    fun setGravity(gravity: Int) {
        emojiTextView.gravity = gravity
    }

    /**
     * Get textViews text.
     * */
    fun getText(): CharSequence = emojiTextView.text ?: String.empty()

    /**
     * Set textViews movement method.
     * */
    fun setMovementMethod(movementMethod: MovementMethod) {
        emojiTextView.movementMethod = movementMethod
    }
}
