/*
 * Subscription price card that shows a title, a current amount, an optional struck-through
 * original amount, a line below the amount, a badge and an optional tooltip. The init block
 * inflates the layout into the card and applies the title and amount from XML attributes. It then
 * sets the radius and elevation and turns off clipping. The background setters are overridden to
 * paint the inner container instead of the card itself.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.utils.dpToPx
import app.ui.util.findView

class PlumSubscriptionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    //region XML views
    private val constraintLayout by findView<ConstraintLayout>(R.id.cnt_container, this)
    private val badgeImageView by findView<ImageView>(R.id.iv_badge, this)
    private val cancelTextView by findView<TextView>(R.id.tv_cancel, this)
    private val amountTextView by findView<TextView>(R.id.tv_amount, this)
    private val originalAmountTextView by findView<TextView>(R.id.tv_original_amount, this)
    private val titleTextView by findView<TextView>(R.id.tv_title, this)
    private val toolTipTextView by findView<TextView>(R.id.tv_tooltip, this)
    //endregion

    init {
        inflate(context, R.layout.card_subscription, this)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.PlumSubscriptionCardView)
            try {
                setTitle(array.getString(R.styleable.PlumSubscriptionCardView_pscv_title))
                setAmount(array.getString(R.styleable.PlumSubscriptionCardView_pscv_amount))
            } finally {
                array.recycle()
            }
        }
        setRadius(dpToPx(resources, 16f).toFloat())
        // With clipping off for both children and padding, content drawn outside its bounds or
        // into the padding stays visible.
        clipChildren = false
        clipToPadding = false
        cardElevation = dpToPx(resources, 8f).toFloat()
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    /**
     * Each call makes the view visible and ORs in the strike-through flag, which keeps the other
     * paint flags. Nothing here hides the view again.
     */
    fun setOriginalAmount(originalAmount: String?) {
        originalAmountTextView.text = originalAmount
        originalAmountTextView.visibility = View.VISIBLE
        originalAmountTextView.paintFlags = originalAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun setAmount(amount: String?) {
        amountTextView.text = amount
    }

    fun setBelowAmount(belowAmount: String?) {
        cancelTextView.text = belowAmount
    }

    fun setTooltip(tooltip: String?) {
        // Both null and an empty string hide the tooltip with GONE, so it takes no space in the
        // layout.
        toolTipTextView.visibility = if (tooltip.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        toolTipTextView.text = tooltip
    }

    fun setTooltipTextColor(tooltipTextColorRes: Int) {
        toolTipTextView.setTextColor(tooltipTextColorRes)
    }

    fun setBadgeBackgroundResource(badgeBackgroundResId: Int) {
        badgeImageView.setBackgroundResource(badgeBackgroundResId)
    }

    /**
     * Redirected to the inner container, so the resource fills the layout inside the card rather
     * than the card view itself.
     */
    override fun setBackgroundResource(backgroundResId: Int) {
        constraintLayout.setBackgroundResource(backgroundResId)
    }

    /**
     * The same redirection for a Drawable: the inner container gets it, and the card keeps its own
     * background.
     */
    override fun setBackground(background: Drawable) {
        constraintLayout.background = background
    }

    fun setTooltipBackground(tooltipBackgroundResId: Int) {
        toolTipTextView.background = ContextCompat.getDrawable(context, tooltipBackgroundResId)
    }
}
