/*
 * Shows a subscription card with full name, title, subtitle, a badge and an emoji container,
 * inflating its layout into itself. Only title and subtitle come from XML; full name and the emoji
 * background are set from code. init then fixes a 16dp radius and 8dp elevation, overriding XML
 * values the superclass constructor applied, and disables child and padding clipping.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.dpToPx

class PlumSubscriptionIdCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    private val constraintLayout: ConstraintLayout by bind(R.id.cnt_container)
    private val badgeImageView: ImageView by bind(R.id.iv_badge)
    private val fullnameTextView: TextView by bind(R.id.tv_fullname)
    private val titleTextView: TextView by bind(R.id.tv_title)
    private val subtitleTextView: TextView by bind(R.id.tv_subtitle)
    private val emojiContainer: FrameLayout by bind(R.id.fl_emojiimage_container)

    init {
        inflate(context, R.layout.card_subscription_id, this)
        initializeAttrs(attrs)

        // Default card attributes
        this.radius = dpToPx(this.resources, 16f).toFloat()
        setClipChildren(false)
        setClipToPadding(false)
        setCardElevation(dpToPx(this.resources, 8f).toFloat())
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumSubscriptionIdCardView)

            // The finally block releases the TypedArray even if a setter throws.
            try {
                setTitle(customAttributes.getString(R.styleable.PlumSubscriptionIdCardView_psicv_title))
                setSubTitle(customAttributes.getString(R.styleable.PlumSubscriptionIdCardView_psicv_subtitle))

            } finally {
                customAttributes.recycle()
            }
        }
    }

    fun setFullname(fullname: String?) {
        fullnameTextView.text = fullname
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }
    fun setSubTitle(subtitle: String?) {
        subtitleTextView.text = subtitle
    }

    fun setEmojiBackground(resId: Int) {
        emojiContainer.setBackgroundResource(resId)
    }

    /** The same, tinted with the given colour. */
    fun setEmojiBackground(resId: Int, color: Int) {
        // The resource is set before tinting because setTint acts on the drawable just created
        // from it; if no drawable results, the safe call skips tinting. color is a colour value,
        // not a resource id.
        emojiContainer.setBackgroundResource(resId)
        emojiContainer.background?.setTint(color)
    }

    /**
     * Routes background resources to the inner container, so the card surface keeps its own
     * colour.
     */
    override fun setBackgroundResource(id: Int) {
        constraintLayout.setBackgroundResource(id)
    }

    fun setBadgeBackgroundResource(id: Int) {
        badgeImageView.setBackgroundResource(id)
    }
}
