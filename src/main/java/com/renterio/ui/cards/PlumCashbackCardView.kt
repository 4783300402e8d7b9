/*
 * Shows a cashback offer card inflated from card_cashback: a background image and a company icon
 * loaded from URLs, a company name, an explanatory line and a label that can be shown or hidden.
 * Callers fill each part through the public setters after construction. This view reads no XML
 * attributes of its own.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.loadFromUrlCenterCrop
import com.renterio.ui.utils.loadFromUrlCircleCrop

class PlumCashbackCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val constraintLayout: ConstraintLayout by bind(R.id.cnt_container)
    private val cardLabelTextView: TextView by bind(R.id.tv_card_label)
    private val explanatoryTextView: TextView by bind(R.id.tv_explanatory)
    private val ivCompanyIcon: ImageView by bind(R.id.iv_company_icon)
    private val tvCompanyName: TextView by bind(R.id.tv_company_name)
    private val backgroundImageView: ImageView by bind(R.id.iv_card_background)

    /**
     * Radius and elevation go through dpToPx, so the corners and shadow follow 16dp and 8dp at any
     * screen density. Clipping is turned off so children and their padding area can draw past
     * their bounds.
     */
    init {
        inflate(context, R.layout.card_cashback, this)
        radius = dpToPx(resources, 16f).toFloat()
        clipChildren = false
        clipToPadding = false
        cardElevation = dpToPx(resources, 8f).toFloat()
    }

    fun setOfferBackground(url: String) {
        backgroundImageView.loadFromUrlCenterCrop(url)
    }

    fun setCompanyIcon(url: String) {
        ivCompanyIcon.loadFromUrlCircleCrop(url)
    }

    /**
     * A null argument clears the text here, unlike the null-skipping setters of PlumCardView.
     */
    fun setCompanyName(text: String?) {
        tvCompanyName.text = text
    }

    fun setCardLabelVisibility(isVisible: Boolean) {
        cardLabelTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCardLabel(text: String?) {
        cardLabelTextView.text = text
    }

    /**
     * Takes a theme attribute rather than a color, resolves it against this view's context theme,
     * and uses the result as the label's text color.
     */
    fun setCardLabelColor(@AttrRes backgroundAttr: Int) {
        cardLabelTextView.setTextColor(context.getThemedColor(backgroundAttr))
    }

    fun setCardLabelBackground(@DrawableRes background: Int) {
        cardLabelTextView.setBackgroundResource(background)
    }

    fun setCardExplanatory(text: String?) {
        explanatoryTextView.text = text
    }

    /**
     * Sends drawable backgrounds to the inner container instead of calling super, so this call
     * never changes the card's own background.
     */
    override fun setBackgroundResource(@DrawableRes background: Int) {
        constraintLayout.setBackgroundResource(background)
    }

}
