/*
 * Shows a subscription list card: an amount, a vertical RecyclerView fed by a caller-supplied
 * adapter, an action button, an optional extra line and a badge. Only the button text comes from
 * XML, and its setter is private, so no public method here changes it later. init sets a 16dp
 * radius and, unlike the other subscription cards, zero elevation, and disables child and padding
 * clipping.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.visible

class PlumSubscriptionListCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    private val constraintLayout: ConstraintLayout by bind(R.id.cnt_container)
    private val badgeImageView: ImageView by bind(R.id.iv_badge)
    private val amountTextView: TextView by bind(R.id.tv_amount)
    private val recyclerView: RecyclerView by bind(R.id.rv_subscriptions)
    private val actionButton: PlumMaterialButton by bind(R.id.pmb_action)
    private val extraTextView: TextView by bind(R.id.tv_extra)

    init {
        inflate(context, R.layout.card_subscription_list, this)
        initializeAttrs(attrs)

        // Default card attributes
        this.radius = dpToPx(this.resources, 16f).toFloat()
        setClipChildren(false)
        setClipToPadding(false)
        setCardElevation(0f)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumSubscriptionListCardView)

            try {
                setButtonText(customAttributes.getString(R.styleable.PlumSubscriptionListCardView_pslcv_button_title))

            } finally {
                customAttributes.recycle()
            }
        }
    }

    fun setAmount(text: String?) {
        amountTextView.text = text
    }

    fun populateRecyclerView(adapter: RecyclerView.Adapter<*>) {
        // Each call installs a fresh vertical LinearLayoutManager with the new adapter, so the
        // list can be repopulated by calling this again.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    /**
     * Makes the extra line visible before setting its text; no method here hides it again.
     */
    fun showExtraText(text: String) {
        extraTextView.visible()
        extraTextView.text = text
    }

    private fun setButtonText(text: String?) {
        actionButton.text = text
    }

    /**
     * Background resources go to the inner container, not the card itself.
     */
    override fun setBackgroundResource(id: Int) {
        constraintLayout.setBackgroundResource(id)
    }

    fun setBadgeBackgroundResource(id: Int) {
        badgeImageView.setBackgroundResource(id)
    }
}
