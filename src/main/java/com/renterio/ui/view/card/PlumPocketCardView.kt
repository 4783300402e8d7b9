/*
 * Pocket card showing an emoji, a title, an amount, a subtitle, an optional progress bar and a
 * withdraw label that callers reach directly. The text setters ignore null, so earlier text is
 * kept. The init block inflates the layout, applies XML attributes if present, and then sets the
 * radius, elevation and clipping.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import app.resources.AttrResources
import ui.R
import app.ui.util.gone
import app.ui.util.id
import app.ui.util.ContextThemeUtils.resolveResourceId
import app.ui.util.show

class PlumPocketCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val emojiTextView by id<TextView>(R.id.etv_pocket_card_view_icon, this)
    private val pocketTitle by id<TextView>(R.id.tv_pocket_card_view_title, this)
    private val pocketAmount by id<TextView>(R.id.tv_pocket_card_view_amount, this)
    private val pocketSubtitle by id<TextView>(R.id.tv_pocket_card_view_subtitle, this)
    private val pocketProgressBar by id<ProgressBar>(R.id.pb_pocket_completion, this)
    val withdrawLabel by id<TextView>(R.id.tv_withdraw_label, this)

    private val containerConstraintLayout by id<ConstraintLayout>(R.id.cl_container, this)

    fun setEmojiTextView(text: String?) {
        text?.let { emojiTextView.text = it }
    }

    fun setPocketTitle(text: String?) {
        text?.let { pocketTitle.text = it }
    }

    fun setPocketAmount(text: String?) {
        text?.let { pocketAmount.text = it }
    }

    fun setPocketSubtitle(text: String?) {
        text?.let { pocketSubtitle.text = it }
    }

    /**
     * Hiding first means a null progress leaves the bar gone. For example, setPocketProgress(40)
     * sets 40 and shows the bar, and a later setPocketProgress(null) hides it again.
     */
    fun setPocketProgress(progress: Int?) {
        hidePocketProgress()
        progress?.let {
            pocketProgressBar.progress = it
            pocketProgressBar.show()
        }
    }

    /**
     * Sends background resources to the inner container instead of the card itself. The card's own
     * background, set through setPocketCardBackgroundColor, is left untouched by this call.
     */
    override fun setBackgroundResource(background: Int) {
        containerConstraintLayout.setBackgroundResource(background)
    }


    fun setPocketCardBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }

    fun hidePocketProgress() {
        pocketProgressBar.gone()
    }

    init {
        inflate(context, R.layout.view_plum_pocket_card, this)

        attrs?.apply {
            getContext().obtainStyledAttributes(this, R.styleable.PlumPocketCardView).run {
                try {
                    setEmojiTextView(getString(R.styleable.PlumPocketCardView_ppcv_emoji))
                    setPocketTitle(getString(R.styleable.PlumPocketCardView_ppcv_title))
                    setPocketAmount(getString(R.styleable.PlumPocketCardView_ppcv_amount))
                    setPocketSubtitle(getString(R.styleable.PlumPocketCardView_ppcv_subtitle))
                    // With a default of 0, an XML-inflated card that has no progress attribute
                    // still shows the bar at 0. Only a null progress or a call to
                    // hidePocketProgress hides it.
                    setPocketProgress(getInt(R.styleable.PlumPocketCardView_ppcv_progress, 0))
                    // The attribute holds a color resource id, defaulting to the id behind the
                    // theme attribute custom26. ContextCompat.getColor resolves that id to a color
                    // value.
                    setPocketCardBackgroundColor(getResourceId(R.styleable.PlumPocketCardView_ppcv_background_color, resolveResourceId(getContext(), AttrResources.custom26)).let { androidx.core.content.ContextCompat.getColor(getContext(), it) })
                } finally {
                    recycle()
                }
            }
        }
        radius = 48f
        clipChildren = false
        cardElevation = 24f
    }
}
