/*
 * Shows a subscription card with a title, an amount, a line under the amount and a badge,
 * inflating its layout into itself and reading title and amount from XML attributes. After the
 * attributes, init forces a 16dp corner radius and 8dp elevation, which replace any radius or
 * elevation from XML because the superclass constructor applied those first, and turns off child
 * and padding clipping.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.dpToPx

class PlumSubscriptionCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    private val constraintLayout: ConstraintLayout by bind(R.id.cnt_container)
    private val badgeImageView: ImageView by bind(R.id.iv_badge)
    private val cancelTextView: TextView by bind(R.id.tv_cancel)
    private val amountTextView: TextView by bind(R.id.tv_amount)
    private val titleTextView: TextView by bind(R.id.tv_title)

    init {
        inflate(context, R.layout.card_subscription, this)
        initializeAttrs(attrs)

        // Default card attributes
        this.radius = dpToPx(this.resources, 16f).toFloat()
        setClipChildren(false)
        setClipToPadding(false)
        setCardElevation(dpToPx(this.resources, 8f).toFloat())
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumSubscriptionCardView)

            // The finally block recycles the TypedArray even if a setter throws.
            try {
                setTitle(customAttributes.getString(R.styleable.PlumSubscriptionCardView_pscv_title))
                setAmount(customAttributes.getString(R.styleable.PlumSubscriptionCardView_pscv_amount))

            } finally {
                customAttributes.recycle()
            }
        }
    }

    fun setTitle(text: String?) {
        titleTextView.text = text
    }

    /**
     * Fills the text view under the amount; it has no XML attribute, so only code sets it.
     */
    fun setBelowAmount(text: String?) {
        cancelTextView.text = text
    }

    fun setAmount(text: String?) {
        amountTextView.text = text
    }

    /**
     * Redirects background resources to the inner container, leaving the card's own background
     * colour as it is.
     */
    override fun setBackgroundResource(id: Int) {
        constraintLayout.setBackgroundResource(id)
    }

    fun setBadgeBackgroundResource(id: Int) {
        badgeImageView.setBackgroundResource(id)
    }
}
