/*
 * Shows two emoji text views side by side, taking their text, pixel font sizes and margins from
 * XML attributes, and plays a 300 ms bouncing margin animation on them. The init block inflates
 * the layout before any property is touched, because every setter reaches the child views through
 * the lookups. Tapping the layout animates only the left emoji, while startBothAnimations animates
 * both.
 */
package com.renterio.ui.view.emoji

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import app.emoji.EmojiMarginEndAnimation
import app.emoji.EmojiMarginStartAnimation
import emoji.R
import app.ui.util.lazyFindView

class PlumEmojiAnimationLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	companion object {
		private const val DEFAULT_OFFSET = 0
	}

	/**
	 * Looked up by id within this layout, and cast to TextView on every read of the accessors
	 * below.
	 */
	private val emojiLeftView = lazyFindView<View>(R.id.etv_emoji_left, this)
	private val emojiRightView = lazyFindView<View>(R.id.etv_emoji_right, this)
	internal val emojiLeft get() = emojiLeftView.value as TextView
	internal val emojiRight get() = emojiRightView.value as TextView

	init {
		inflate(context, R.layout.view_plum_emoji_animation, this)
		attrs?.let {
			val t: TypedArray =
				context.obtainStyledAttributes(it, R.styleable.PlumEmojiAnimationLayout)
			try {
				// A missing text attribute becomes an empty string rather than null.
				setRightEmoji(t.getString(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_icon) ?: "")
				setLeftEmoji(t.getString(R.styleable.PlumEmojiAnimationLayout_peal_left_emoji_icon) ?: "")
				// These assignments run the custom setters, so the values reach the views now. The
				// properties are declared after this block, so their initializers then store
				// DEFAULT_OFFSET back into the fields without calling the setters. The views keep
				// the values set here.
				rightEmojiFontSize =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_font_size, DEFAULT_OFFSET)
				leftEmojiFontSize =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_left_emoji_font_size, DEFAULT_OFFSET)
				rightEmojiFontSize =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_font_size, DEFAULT_OFFSET)
				rightEmojiRightMargin =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, DEFAULT_OFFSET)
				rightEmojiLeftMargin =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, DEFAULT_OFFSET)
				leftEmojiLeftMargin =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, DEFAULT_OFFSET)
				leftEmojiRightMargin =
					t.getDimensionPixelSize(R.styleable.PlumEmojiAnimationLayout_peal_right_emoji_right_margin, DEFAULT_OFFSET)

			} finally {
				// Recycled in finally so the typed array is released even if a setter throws.
				t.recycle()
			}
		}

		setOnClickListener { startLeftAnimation() }
	}

	private var leftEmojiFontSize = DEFAULT_OFFSET
		set(value) {
			field = value
			// The value is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX
			// applies it without further density scaling: 48 stays 48 px.
			emojiLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
		}

	private var rightEmojiFontSize = DEFAULT_OFFSET
		set(value) {
			field = value
			emojiRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
		}

	private var rightEmojiRightMargin = DEFAULT_OFFSET
		set(value) {
			field = value
			// The params are changed and assigned back, since setting layoutParams is what
			// requests a new layout with the new margin.
			emojiRight.layoutParams = (emojiRight.layoutParams as LinearLayout.LayoutParams).apply {
				marginEnd = value
			}
		}

	var rightEmojiLeftMargin = DEFAULT_OFFSET
		set(value) {
			field = value
			emojiRight.layoutParams = (emojiRight.layoutParams as LinearLayout.LayoutParams).apply {
				marginStart = value
			}
		}

	private var leftEmojiLeftMargin = DEFAULT_OFFSET
		set(value) {
			field = value
			emojiLeft.layoutParams = (emojiLeft.layoutParams as LinearLayout.LayoutParams).apply {
				marginStart = value
			}
		}


	var leftEmojiRightMargin = DEFAULT_OFFSET
		set(value) {
			field = value
			emojiLeft.layoutParams = (emojiLeft.layoutParams as LinearLayout.LayoutParams).apply {
				marginEnd = value
			}
		}


	fun startBothAnimations() {
		emojiLeft.startAnimation(createLeftAnimation())
		// The right emoji gets the start-margin animation, seeded with its current marginStart, or
		// 0 when its params carry no margins.
		emojiRight.startAnimation(
			EmojiMarginStartAnimation(
				this, (emojiRight.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
			).apply {
				interpolator = BounceInterpolator()
				duration = 300
			}
		)
	}

	fun startLeftAnimation() {
		emojiLeft.startAnimation(createLeftAnimation())
	}

	/**
	 * Builds a fresh animation on each call, seeded with the left emoji's current marginEnd, or 0
	 * when there are no margin params.
	 */
	fun createLeftAnimation(): EmojiMarginEndAnimation = EmojiMarginEndAnimation(
		this, (emojiLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
	).apply {
		interpolator = BounceInterpolator()
		duration = 300
	}

	fun setLeftEmoji(emoji: String) {
		emojiLeft.text = emoji
	}

	fun setRightEmoji(emoji: String) {
		emojiRight.text = emoji
	}
}
