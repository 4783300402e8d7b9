/*
 * Builds a fund card that inflates its own layout, fills its title, amount, emoji, left and right
 * subtitle texts and background colour from XML attributes, and exposes setters so callers can
 * change each of them later. The child views come from the bind delegate using ids in the inflated
 * layout, so initialize inflates before any attribute is applied. setChartValues passes entries to
 * the sparkline and makes it visible. setSharedElementTransitionNames gives the card and three of
 * its children transition names that share one suffix, so shared-element transitions can match
 * them.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView

import com.github.mikephil.charting.data.Entry
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.sparkline.PlumSparkLine
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.visible
import com.renterio.utilities.empty

class PlumPortfolioFundCardView : MaterialCardView {

    val cardSparkLine by bind<PlumSparkLine>(R.id.psl_fund_card)
    val cardEmoji by bind<EmojiTextView>(R.id.etv_fund_card_icon)
    val cardTitle by bind<TextView>(R.id.tv_fund_card_title)
    val cardAmount by bind<TextView>(R.id.tv_fund_card_amount)
    val cardLeftTitle by bind<TextView>(R.id.tv_fund_card_left_title)
    val cardRightPercentage by bind<TextView>(R.id.tv_fund_card_right_percentage)
    val cardRightTitle by bind<TextView>(R.id.tv_fund_card_right_title)
    val cardLeftAmount by bind<TextView>(R.id.tv_fund_card_left_amount)

    /**
     * With no attribute set, initialize skips initializeAttrs, so no text or background colour is
     * applied here.
     */
    constructor(context: Context) : super(context) { initialize() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initialize(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initialize(attrs) }

    /**
     * Inflation must come before initializeAttrs because every setter writes into views from that
     * layout; turning clipChildren off lets child content draw outside its own bounds inside this
     * card.
     */
    private fun initialize(attrs: AttributeSet? = null) {
        inflate(context, R.layout.view_plum_portfolio_fund_card, this)
        attrs?.let(::initializeAttrs)
        clipChildren = false
    }

    private fun initializeAttrs(attrs: AttributeSet) {
        // A default style attribute and style resource of 0 mean only the XML tag and the theme
        // supply values.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumPortfolioFundCardView, 0, 0)

        // Each missing string becomes empty, so an unset attribute clears that text instead of
        // keeping what the layout holds.
        setTitle(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_title) ?: String.empty())
        setAmount(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_amount) ?: String.empty())
        setEmoji(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_emoji) ?: String.empty())

        setLeftTitle(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_subtitle_left) ?: String.empty())
        setLeftAmount(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_amount_left) ?: String.empty())
        setRightTitle(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_subtitle_right) ?: String.empty())
        setRightPercentage(styledAttributes.getString(R.styleable.PlumPortfolioFundCardView_ppfcv_percentage_right) ?: String.empty())

        // The attribute is read as a colour resource id rather than a colour value; when it is
        // absent, grey_dark is used, and ContextCompat turns the id into an ARGB int.
        setPocketCardBackgroundColor(
            ContextCompat.getColor(
                context,
                styledAttributes.getResourceId(R.styleable.PlumPortfolioFundCardView_ppfcv_background_color, R.color.grey_dark)
            )
        )

        // The typed array must not be read after it is recycled, so this stays after every read.
        styledAttributes.recycle()
    }

    fun setTitle(titleText: String) { cardTitle.text = titleText }

    fun setAmount(subtitleText: String) { cardAmount.text = subtitleText }

    fun setEmoji(emoji: String) { cardEmoji.text = emoji }

    fun setRightTitle(title: String) { cardRightTitle.text = title }

    fun setLeftAmount(amount: String) { cardLeftAmount.text = amount }

    fun setLeftTitle(title: String) { cardLeftTitle.text = title }

    fun setRightPercentage(percentage: String) { cardRightPercentage.text = percentage }

    fun setPocketCardBackgroundColor(backgroundColor: Int) { setCardBackgroundColor(backgroundColor) }

    /**
     * The sparkline is made visible only here, so a card that never gets chart values keeps the
     * visibility its layout gives it.
     */
    fun setChartValues(values: List<Entry>) {
        cardSparkLine.apply {
            setData(values)
            visible()
        }
    }

    /**
     * With the default empty suffix every card gets the same names, so cards shown together need
     * distinct suffixes. For example, suffix "3" makes each name its base string followed by "3".
     * The suffix is also stored as the tag so it can be read back from the view.
     */
    fun setSharedElementTransitionNames(suffix: String = String.empty()) {
        tag = suffix
        transitionName = resources.getString(R.string.transitionPortfolioFundBackground) + suffix
        cardAmount.transitionName = resources.getString(R.string.transitionPortfolioFundAmount) + suffix
        cardTitle.transitionName = resources.getString(R.string.transitionPortfolioFundTitle) + suffix
        cardEmoji.transitionName = resources.getString(R.string.transitionPortfolioFundIcon) + suffix
    }
}
