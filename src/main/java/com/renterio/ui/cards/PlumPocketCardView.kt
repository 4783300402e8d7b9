/*
 * A MaterialCardView for a pocket that inflates its own layout and fills the emoji, title, amount,
 * subtitle, progress and background color from XML attributes or from the public setters. The init
 * block inflates first and reads attributes second, because every setter writes to child views
 * that exist only after inflation. The text setters ignore null, so a later null call keeps the
 * earlier text. Dedicated methods toggle the visibility of the progress bar, subtitle, amount and
 * withdraw label. Shared-element transition names are built per card from a suffix.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView

import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class PlumPocketCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val emojiTextView: EmojiTextView by bind(R.id.etv_pocket_card_view_icon)

    val pocketTitle: TextView by bind(R.id.tv_pocket_card_view_title)

    val pocketAmount: TextView by bind(R.id.tv_pocket_card_view_amount)

    val pocketSubtitle: TextView by bind(R.id.tv_pocket_card_view_subtitle)

    val pocketProgressBar: ProgressBar by bind(R.id.pb_pocket_completion)

    val withdrawLabel: TextView by bind(R.id.tv_withdraw_label)

    /**
     * Inner container that receives drawables from setBackgroundResource, while the card color set
     * through setCardBackgroundColor stays on the card itself.
     */
    val containerConstraintLayout: ConstraintLayout by bind(R.id.cl_container)

    init {
        inflate(context, R.layout.view_plum_pocket_card, this)

        initializeAttrs(attrs)

        // Radius and elevation are given in raw pixels, so their on-screen size depends on screen
        // density, unlike the edit card, which converts from dp.
        radius = 48f
        clipChildren = false
        cardElevation = 24f
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // When there are no attributes, as for a view built in code, nothing is read and the
        // children keep the values from the layout.
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlumPocketCardView
            ).apply {
                try {
                    setEmojiTextView(getString(R.styleable.PlumPocketCardView_ppcv_emoji))
                    setPocketTitle(getString(R.styleable.PlumPocketCardView_ppcv_title))
                    setPocketAmount(getString(R.styleable.PlumPocketCardView_ppcv_amount))
                    setPocketSubtitle(getString(R.styleable.PlumPocketCardView_ppcv_subtitle))

                    // getInt falls back to 0 and never returns null, so a card with attributes
                    // always shows its progress bar, at 0 when the attribute is absent.
                    setPocketProgress(
                        getInt(
                            R.styleable.PlumPocketCardView_ppcv_progress,
                            0
                        )
                    )

                    // When ppcv_background_color is missing, grey_dark is used, and the resource
                    // id is resolved to a color int before it reaches the card.
                    setPocketCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            getResourceId(
                                R.styleable.PlumPocketCardView_ppcv_background_color,
                                R.color.grey_dark
                            )
                        )
                    )
                } finally {
                    // recycle runs in finally, so the TypedArray is released even if a setter
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setEmojiTextView(emojiTextViewText: String?) {
        emojiTextViewText?.let {
            emojiTextView.text = it
        }
    }

    fun setPocketTitle(pocketTitle: String?) {
        pocketTitle?.let {
            this.pocketTitle.text = it
        }
    }

    fun setPocketSubtitle(pocketSubtitle: String?) {
        pocketSubtitle?.let {
            this.pocketSubtitle.text = it
        }
    }

    fun hidePocketSubtitle() {
        pocketSubtitle.gone()
    }

    /**
     * Hides the bar first and shows it again only for a non-null value: null leaves it hidden,
     * while 40 sets the progress to 40 and makes the bar visible.
     */
    fun setPocketProgress(pocketProgress: Int?) {
        hideProgressView()

        pocketProgress?.let {
            pocketProgressBar.progress = it

            showProgressView()
        }
    }

    fun setPocketAmount(pocketAmount: String?) {
        pocketAmount?.let {
            this.pocketAmount.text = it
        }
    }

    fun setPocketCardBackgroundColor(backgroundColor: Int) {
        setCardBackgroundColor(backgroundColor)
    }

    // The background goes to the inner container rather than the card itself.
    override fun setBackgroundResource(resId: Int) {
        containerConstraintLayout.setBackgroundResource(resId)
    }

    fun hideAmountView() {
        pocketAmount.gone()
    }

    fun hideProgressView() {
        pocketProgressBar.gone()
    }

    fun showProgressView() {
        pocketProgressBar.visible()
    }

    fun setWithdrawLabelText(text: String) {
        with(withdrawLabel) {
            setText(text)

            visibility = View.VISIBLE
        }
    }

    fun hideWithdrawLabelText() {
        withdrawLabel.visibility = View.GONE
    }

    /**
     * Each shared view gets its base resource name plus the suffix, so with suffix "2" every name
     * ends in 2 and several cards on one screen get distinct names. The suffix is also stored as
     * the card's tag, and the default empty suffix leaves the base names unchanged.
     */
    fun setSharedElementTransitionNames(suffix: String = "") {
        setTag(suffix)
        transitionName = resources.getString(R.string.transitionNamePocketBackground) + suffix
        pocketAmount.transitionName = resources.getString(R.string.transitionNamePocketAmount) + suffix
        pocketSubtitle.transitionName =
            resources.getString(R.string.transitionNamePocketSubtitle) + suffix
        emojiTextView.transitionName = resources.getString(R.string.transitionNameSynoDex) + suffix
        pocketTitle.transitionName = resources.getString(R.string.transitionNamePocketName) + suffix
        pocketProgressBar.transitionName =
            resources.getString(R.string.transitionNamePocketProgressBar) + suffix
        withdrawLabel.transitionName =
            resources.getString(R.string.transitionNamePocketWithdrawBadge) + suffix
    }
}
