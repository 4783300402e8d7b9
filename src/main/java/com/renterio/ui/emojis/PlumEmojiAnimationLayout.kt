/*
 * A compound LinearLayout that inflates two EmojiTextViews and lets callers set their text, pixel
 * font sizes and start/end margins, either from XML attributes at construction or through setters.
 * Each animation slides one emoji sideways by moving its margin from one side to the other over
 * 300 ms with a bounce. A click on the layout plays only the left emoji's animation. The right and
 * combined animations start only through their public methods.
 */
package com.renterio.ui.emojis

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty

class PlumEmojiAnimationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val emojiLeft by bind<EmojiTextView>(R.id.etv_emoji_left)
    private val emojiRight by bind<EmojiTextView>(R.id.etv_emoji_right)

    init {
        // The setters called by initializeAttrs act on the inflated child views, so inflation has
        // to come first.
        inflate(context, R.layout.view_plum_emoji_animation, this)
        initializeAttrs(attrs)
        setOnClickListener {
            animateLeftEmoji()
        }
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // A missing text attribute yields null from getString, which passes through empty()
            // before reaching the setters. Missing dimensions default to 0 px.
            context.obtainStyledAttributes(attrs, R.styleable.PlumEmojiAnimationLayout).apply {
                try {
                    setRightEmoji(getString(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_icon).empty())
                    setLeftEmoji(getString(R.styleable.PlumEmojiAnimationLayout_peal_left_emoji_icon).empty())
                    setRightEmojiFontSize(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_font_size, 0)
                    )
                    setLeftEmojiFontSize(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_left_emoji_font_size, 0)
                    )
                    setRightEmojiFontSize(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_font_size, 0)
                    )
                    setRightEmojiRightMargin(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, 0)
                    )
                    setRightEmojiLeftMargin(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, 0)
                    )
                    setLeftEmojiLeftMargin(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, 0)
                    )
                    setLeftEmojiRightMargin(
                        getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, 0)
                    )

                } finally {
                    // Recycling in finally releases the TypedArray even if a setter throws, for
                    // example from a layout-params cast.
                    this.recycle()
                }
            }
        }
    }

    fun setRightEmojiLeftMargin(dimensionPixelSize: Int) {
        // LayoutParams resolves to LinearLayout.LayoutParams, and the cast throws if the child has
        // another params type. Assigning the params back makes the view apply them and request a
        // new layout.
        val params = emojiRight.layoutParams as LayoutParams
        params.marginStart = dimensionPixelSize
        emojiRight.layoutParams = params
    }

    private fun setRightEmojiRightMargin(dimensionPixelSize: Int) {
        val params = emojiRight.layoutParams as LayoutParams
        params.marginEnd = dimensionPixelSize
        emojiRight.layoutParams = params
    }

    fun setLeftEmojiRightMargin(dimensionPixelSize: Int) {
        val params = emojiLeft.layoutParams as LayoutParams
        params.marginEnd = dimensionPixelSize
        emojiLeft.layoutParams = params
    }

    private fun setLeftEmojiLeftMargin(dimensionPixelSize: Int) {
        val params = emojiLeft.layoutParams as LayoutParams
        params.marginStart = dimensionPixelSize
        emojiLeft.layoutParams = params
    }

    private fun setRightEmojiFontSize(textSize: Int) {
        // Sizes arrive already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps them
        // from being scaled again.
        emojiRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun setLeftEmojiFontSize(textSize: Int) {
        emojiLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    fun setRightEmoji(emoji: String) {
        emojiRight.text = emoji
    }

    fun setLeftEmoji(emoji: String) {
        emojiLeft.text = emoji
    }

    private fun leftAnimation(): Animation {
        val layoutParams = emojiLeft.layoutParams
        // The end margin is read once, when the animation is built, and becomes the distance
        // travelled. Params that are not MarginLayoutParams give 0, so nothing moves.
        val finalMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginEnd(layoutParams)
        } else {
            0
        }

        return object : Animation() {

            /**
             * Each frame moves part of the end margin to the start. With finalMargin 40 and
             * interpolatedTime 0.5, both are 20; at 1.0 end is 0 and start is 40. The final values
             * remain afterwards, so a repeat run reads an end margin of 0 and does not move.
             */
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                emojiLeft.layoutParams.run {
                    (this as LayoutParams).apply {
                        marginEnd = finalMargin - (finalMargin * interpolatedTime).toInt()
                        marginStart = (finalMargin * interpolatedTime).toInt()
                    }.also {
                        emojiLeft.layoutParams = it
                    }
                }
            }

        }.apply {
            // BounceInterpolator reaches 1 and dips back several times near the end, so the emoji
            // bounces at its final position.
            interpolator = BounceInterpolator()
            duration = 300L
        }
    }

    private fun rightAnimation(): Animation {
        val layoutParams = emojiRight.layoutParams
        val finalMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
            // This mirrors leftAnimation: the start margin is captured and shifted to the end,
            // moving the right emoji toward the start edge.
            MarginLayoutParamsCompat.getMarginStart(layoutParams)
        } else {
            0
        }

        return object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                emojiRight.layoutParams.run {
                    (this as LayoutParams).apply {
                        marginStart =
                            finalMargin - (finalMargin * interpolatedTime).toInt()
                        marginEnd = (finalMargin * interpolatedTime).toInt()
                    }.also {
                        emojiRight.layoutParams = it
                    }
                }
            }

        }.apply {
            interpolator = BounceInterpolator()
            duration = 300L
        }
    }

    fun animateLeftEmoji(){
        emojiLeft.startAnimation(leftAnimation())
    }

    fun animateRightEmoji(){
        emojiRight.startAnimation(rightAnimation())
    }

    fun animateBothEmojis(){
        // Both animations start together, each on its own view with its own captured margin.
        emojiLeft.startAnimation(leftAnimation())
        emojiRight.startAnimation(rightAnimation())
    }
}
