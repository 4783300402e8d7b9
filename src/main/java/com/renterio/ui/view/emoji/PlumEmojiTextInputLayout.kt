/*
 * Puts an emoji from an XML attribute into a text input layout's start icon by rendering a
 * PlumEmojiImageView to a bitmap. Only the constructors that take an AttributeSet read the
 * attribute.
 */
package com.renterio.ui.view.emoji

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import app.resources.DrawableRes as DrawableResources
import com.renterio.ui.utils.spToPx
import emoji.R
import app.ui.util.dp12ToPx
import app.ui.util.toBitmap

class PlumEmojiTextInputLayout : TextInputLayout {
	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		// Property initializers run before this constructor body, so the paddings are ready when
		// the setter uses them.
		readAttributes(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		readAttributes(attrs)
	}

	/**
	 * The padding to apply around an emoji displayed in a TextInputLayout.
	 */
	private val ICON_PADDING = dp12ToPx(context)

	/**
	 * The start padding of the emoji: none while the control is enabled,
	 * [ICON_PADDING] while it is disabled.
	 */
	private val ICON_PADDING_START = if (isEnabled) 0 else ICON_PADDING

	/**
	 * The getter always returns null. The setter builds the icon from a non-empty emoji, and null
	 * or empty leaves the current start icon. ICON_PADDING_START was fixed from isEnabled at
	 * construction, so enabling the control later does not change it.
	 */
	private var emojiStartIcon: String?
		get() = null
		set(value) {
			if (!value.isNullOrEmpty()) {
				// Clearing the tint list keeps the emoji's own colors in the icon.
				setStartIconTintList(null)

				val emojiImageView = PlumEmojiImageView(context)
				emojiImageView.setEmojiText(value)
				emojiImageView.setBackgroundResource(DrawableResources.circle_icon_smoke)
				emojiImageView.setEmojiFont(spToPx(emojiImageView.resources, 16f))

				// Add padding around the emoji
				emojiImageView.setPadding(
					ICON_PADDING_START,
					ICON_PADDING,
					ICON_PADDING,
					ICON_PADDING
				)

				// The bitmap is a snapshot, so later changes to emojiImageView never reach the
				// icon.
				startIconDrawable = BitmapDrawable(resources, emojiImageView.toBitmap())
			}
		}

	fun readAttributes(attrs: AttributeSet?) {
		val typedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.PlumEmojiTextInputLayout,
				0,
				0
			)

		// Read with no default style, so only the attribute set provides the emoji.
		emojiStartIcon = typedArray.getString(R.styleable.PlumEmojiTextInputLayout_petil_emoji_start_icon)

		typedArray.recycle()
	}
}
