/*
 * Builds a review card that inflates its layout in init and then copies the title, author, rating,
 * message and read-more text from XML attributes into its child views. Every setter ignores null,
 * so a missing attribute or a null argument leaves that view's current value unchanged. The
 * read-more setter is private, so that text can only be set from XML.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView

import com.renterio.ui.R
import com.renterio.ui.utils.bind

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation
 * calls, defaulting attrs to null and defStyleAttr to 0.
 */
class PlumReviewCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val reviewTitle by bind<TextView>(R.id.tv_energy_rating_title)
    private val reviewAuthor by bind<TextView>(R.id.tv_energy_rating_name)
    private val reviewRatingBar by bind<AppCompatRatingBar>(R.id.rating_bar_review)
    private val reviewMessageText by bind<TextView>(R.id.tv_energy_rating_message)
    private val reviewReadMoreText by bind<TextView>(R.id.tv_energy_rating_read_more)

    init {
        inflate(context, R.layout.view_plum_review_card, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // When attrs is null nothing is read, and the views keep the values from the layout.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumReviewCardView)

            // The finally block recycles the typed array even if a read or a setter throws.
            try {
                setReviewTitleTextView(styledAttributes.getString(R.styleable.PlumReviewCardView_prcv_title))

                setReviewAuthorTextView(styledAttributes.getString(R.styleable.PlumReviewCardView_prcv_author))

                // An unset rating defaults to 5f, and because the value is never null the bar is
                // always set to it, replacing the layout's value.
                setReviewRatingBar(styledAttributes.getFloat(R.styleable.PlumReviewCardView_prcv_ratingbar, 5f))

                setReviewMessageTextView(styledAttributes.getString(R.styleable.PlumReviewCardView_prcv_message))

                setReviewReadMoreTextView(styledAttributes.getString(R.styleable.PlumReviewCardView_prcv_read_more))
            } finally {
                styledAttributes.recycle()
            }
        }
    }

    fun setReviewTitleTextView(text: String?) {
        text?.let { reviewTitle.text = text }
    }

    fun setReviewAuthorTextView(text: String?) {
        text?.let { reviewAuthor.text = text }
    }

    fun setReviewMessageTextView(text: String?) {
        text?.let { reviewMessageText.text = text }
    }

    fun setReviewRatingBar(ratingValue: Float?) {
        ratingValue?.let { reviewRatingBar.rating = it }
    }

    private fun setReviewReadMoreTextView(text: String?) {
        text?.let { reviewReadMoreText.text = text }
    }
}
