/*
 * Shows a vertical block with an emoji-capable title, a subtitle, an amount and an embedded
 * PlumCardView. The three texts come from XML attributes or from the public setters. A null value
 * leaves the current text unchanged. The card is filled and made clickable only by
 * setPlumCardView. Its taps go to the listener set through setPlumLostMoneyCardListener, which is
 * read at tap time, so the two calls can happen in either order.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.cards.PlumCardView
import com.renterio.ui.utils.bind

class PlumLostMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val lostMoneyTitleTextView: EmojiTextView by bind(R.id.tv_plum_lost_money_title)
    private val lostMoneySubtitleTextView: TextView by bind(R.id.tv_plum_lost_money_subtitle)
    private val lostMoneyAmountTextView: TextView by bind(R.id.tv_plum_lost_money_amount)
    private val lostMoneyCardView: PlumCardView by bind(R.id.pcv_lost_money)
    /**
     * Null until set; card taps before then are ignored.
     */
    private var listener: PlumLostMoneyCardListener? = null

    init {
        inflate(context, R.layout.view_plum_lost_money, this)
        orientation = VERTICAL
        initializeAttrs(attrs)
    }

    /**
     * A missing attribute yields null, which the setters ignore, so the inflated layout's texts
     * remain.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlumLostMoneyView)

            try {
                setLostMoneyTitle(typedArray.getString(R.styleable.PlumLostMoneyView_plmv_title))
                setLostMoneySubtitle(typedArray.getString(R.styleable.PlumLostMoneyView_plmv_subtitle))
                setLostMoneyAmount(typedArray.getString(R.styleable.PlumLostMoneyView_plmv_amount))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setLostMoneyTitle(title: String?) {
        title?.let {
            lostMoneyTitleTextView.text = it
        }
    }

    fun setLostMoneySubtitle(subtitle: String?) {
        subtitle?.let {
            lostMoneySubtitleTextView.text = it
        }
    }

    fun setLostMoneyAmount(amount: String?) {
        amount?.let {
            lostMoneyAmountTextView.text = it
        }
    }

    fun setPlumLostMoneyCardListener(plumLostMoneyClickListener: PlumLostMoneyCardListener) {
        listener = plumLostMoneyClickListener
    }

    /**
     * Each call overwrites all seven card fields and replaces the card's click listener, so
     * repeated calls do not stack listeners.
     */
    fun setPlumCardView(
        cardColor: Int,
        emojiText: String,
        chipText: String,
        cardTitle: String,
        cardSubtitle: String,
        priceOverTitle: String,
        annualSavingsAmount: String
    ) {

        lostMoneyCardView.setPlumCardBackgroundColor(cardColor)

        lostMoneyCardView.setEmojiTextView(emojiText)
        lostMoneyCardView.setChipText(chipText)
        lostMoneyCardView.setSectionOneTitle(cardTitle)
        lostMoneyCardView.setSectionOneSubtitle(cardSubtitle)
        lostMoneyCardView.setSectionTwoTitle(priceOverTitle)
        lostMoneyCardView.setSectionTwoSubtitle(annualSavingsAmount)

        lostMoneyCardView.setOnClickListener {
            listener?.onCardClicked()
        }
    }

    /**
     * Receives taps on the embedded card.
     */
    interface PlumLostMoneyCardListener {
        fun onCardClicked()
    }
}
