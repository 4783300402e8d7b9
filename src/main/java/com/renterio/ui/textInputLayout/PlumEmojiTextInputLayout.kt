/*
 * Turns an emoji string from the petil_emoji_start_icon attribute into the TextInputLayout's start
 * icon. It draws the emoji on a PlumEmojiImageView, exports that view to a bitmap and wraps the
 * bitmap in a BitmapDrawable. Only the constructors that take attributes do this; the context-only
 * constructor leaves the icon unset.
 */
package com.renterio.ui.textInputLayout

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.renterio.ui.R
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.exportToBitmap
import com.renterio.ui.views.PlumEmojiImageView

/**
 * # Plum Emoji Text Input Layout
 *
 * TextInputLayout with the ability to set emoji start icon.
 * When the layout is enabled, the start padding of the icon is zero.
 * */
class PlumEmojiTextInputLayout : TextInputLayout {

    private val startIconDefaultPadding = START_ICON_PADDING_DP.dpToPx(context)
    /**
     * Evaluated once during construction: an enabled layout gets 0 left padding and a disabled one
     * gets 12dp. Later isEnabled changes update neither this value nor an icon that has already
     * been drawn.
     */
    private var startIconLeftPadding = if (isEnabled) START_ICON_ZERO_PADDING else startIconDefaultPadding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Property initializers run before this body, so both padding values are ready when the
        // icon is built.
        resolveAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        resolveAttrs(attrs)
    }

    private fun resolveAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumEmojiTextInputLayout,
            0,
            0,
        ).apply {
            setEmojiStartIcon(getString(R.styleable.PlumEmojiTextInputLayout_petil_emoji_start_icon))
            recycle()
        }
    }

    private fun setEmojiStartIcon(emoji: String?) {
        // A null or empty attribute leaves the start icon untouched.
        if (emoji.isNullOrEmpty()) return

        val plumEmojiIcon = PlumEmojiImageView(context)

        plumEmojiIcon.setEmojiText(emoji)
        plumEmojiIcon.setBackgroundDrawable(R.drawable.circle_icon_smoke)
        // Passes 16dp converted to pixels for this device's density.
        plumEmojiIcon.setEmojiFont(dpToPx(plumEmojiIcon.resources, 16f))
        plumEmojiIcon.setPadding(
            startIconLeftPadding,
            startIconDefaultPadding,
            startIconDefaultPadding,
            startIconDefaultPadding,
        )
        // The bitmap is a snapshot, so the start icon does not follow later changes to the emoji
        // view.
        val bitmap = plumEmojiIcon.exportToBitmap()
        startIconDrawable = BitmapDrawable(resources, bitmap)
    }

    private companion object {
        const val START_ICON_PADDING_DP = 12
        const val START_ICON_ZERO_PADDING = 0
    }
}
