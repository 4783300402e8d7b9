/*
 * Builds a horizontal, centred row that shows a bank icon on a circular background with two
 * handshake emoji, all taken from the inflated view_handshake layout. Emoji text and rotation come
 * only from XML attributes, read once during construction, while the bank background, tint and
 * icon are set later through public setters. Construction must inflate the layout before reading
 * attributes, because each setter writes to a child view of that layout.
 */
package com.renterio.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.loadFromUrlCircleCrop

class PlumHandshakeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val handshakeBankBackground by bind<FrameLayout>(R.id.fl_bank_background)
    private val handshakeBankIcon by bind<ImageView>(R.id.iv_bank)
    private val handshakeEmojiLeft by bind<EmojiTextView>(R.id.etv_handshake_one)
    private val handshakeEmojiRight by bind<EmojiTextView>(R.id.etv_handshake_two)

    /**
     * Inflation comes first so that the bound child views exist when initializeAttrs writes emoji
     * text and rotation to them.
     */
    init {
        inflate(context, R.layout.view_handshake, this)
        initializeAttrs(attrs)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Does nothing when the view is created from code without attributes, which leaves both emoji
     * as the layout defines them.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.PlumHandshakeView)
            try {
                setPlumEmojiLeft(typedArray.getString(R.styleable.PlumHandshakeView_phv_emoji_left))
                setPlumEmojiRight(typedArray.getString(R.styleable.PlumHandshakeView_phv_emoji_right))

                // A missing rotation attribute reads as 0F, which resets the emoji to unrotated
                // rather than leaving its previous rotation.
                setPlumEmojiLeftRotate(typedArray.getFloat(R.styleable.PlumHandshakeView_phv_emoji_left_rotate, 0F))
                setPlumEmojiRightRotate(typedArray.getFloat(R.styleable.PlumHandshakeView_phv_emoji_right_rotate, 0F))
            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                typedArray.recycle()
            }
        }
    }

    fun setBankBackground(@DrawableRes icon: Int) {
        handshakeBankBackground.setBackgroundResource(icon)
    }

    /**
     * Replaces the whole background, so it discards any drawable that setBankBackground set
     * earlier.
     */
    fun setBankBackgroundTint(@ColorInt color: Int) {
        handshakeBankBackground.background =
            context.colorFilter(R.drawable.circle_icon_brand_fade, color)
    }

    fun setBankIcon(url: String?) {
        url?.let {
            val size: Int = resources.getDimension(R.dimen.dim_96).toInt()
            // The given url has no scheme, so https is prepended
            handshakeBankIcon.loadFromUrlCircleCrop("https:" + it, size, size)
        }
    }

    private fun setPlumEmojiLeft(emojiText: String?) {
        emojiText?.let {
            handshakeEmojiLeft.text = it
        }
    }

    /**
     * The right emoji is made visible only when text is supplied. Without the attribute, its
     * visibility stays as the layout sets it.
     */
    private fun setPlumEmojiRight(emojiText: String?) {
        emojiText?.let {
            handshakeEmojiRight.text = it
            handshakeEmojiRight.visibility = View.VISIBLE
        }
    }

    private fun setPlumEmojiLeftRotate(rotation: Float?) {
        rotation?.let {
            handshakeEmojiLeft.rotation = it
        }
    }

    private fun setPlumEmojiRightRotate(rotation: Float?) {
        rotation?.let {
            handshakeEmojiRight.rotation = it
        }
    }
}
