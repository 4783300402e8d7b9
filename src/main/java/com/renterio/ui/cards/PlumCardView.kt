/*
 * Builds a rounded, elevated card from the view_plum_card layout, holding an emoji icon, a chip
 * and three titled sections. The constructor inflates the layout. When XML attributes are present,
 * it then passes each string attribute through the public setters and resolves a background color,
 * which also recolors the text. The setters stay public so code can fill or restyle the card after
 * creation. They ignore null, so an absent attribute or a null argument leaves the text the layout
 * already holds. In this class section two can only be hidden and section three can only be made
 * visible.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView

import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class PlumCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Properties
    private val emojiTextView: EmojiTextView by bind(R.id.etv_card_view_icon)
    private val chip: TextView by bind(R.id.card_view_chip)
    private val sectionOneTitle: TextView by bind(R.id.tv_card_view_section1_title)
    private val sectionOneSubtitle: TextView by bind(R.id.tv_card_view_section1_subtitle)
    private val sectionTwoTitle: TextView by bind(R.id.tv_card_view_section2_title)
    private val sectionTwoSubtitle: TextView by bind(R.id.tv_card_view_section2_subtitle)
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so
     * changing this one group affects the whole second section.
     */
    private val groupSectionTwo: Group by bind(R.id.group_section2)
    private val sectionThreeTitle: TextView by bind(R.id.tv_card_view_section3_title)
    private val sectionThreeSubtitle: EmojiTextView by bind(R.id.etv_card_view_section3_subtitle)
    private val groupSectionThree: Group by bind(R.id.group_section3)

    /**
     * Inflation runs before initializeAttrs so the views the setters write to are already children
     * of this card. Radius and elevation are given in pixels, not dp, so their on-screen size
     * changes with density.
     */
    init {
        inflate(context, R.layout.view_plum_card, this)
        initializeAttrs(attrs)
        radius = 48f
        clipChildren = false
        cardElevation = 24f
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // Views created in code pass null attrs. They get no XML text and no background color from
        // here, so they keep the layout's text and the card's default background.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.PlumCardView)

            // The finally block recycles the TypedArray even if a setter or the color lookup
            // throws.
            try {
                setEmojiTextView(typedArray.getString(R.styleable.PlumCardView_pcv_emoji))
                setChipText(typedArray.getString(R.styleable.PlumCardView_pcv_chip_text))
                setSectionOneTitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_one_title))
                setSectionOneSubtitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_one_subtitle))
                setSectionTwoTitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_two_title))
                setSectionTwoSubtitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_two_subtitle))
                setSectionThreeTitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_three_title))
                setSectionThreeSubtitle(typedArray.getString(R.styleable.PlumCardView_pcv_section_three_subtitle))
                // A missing pcv_background_color falls back to R.color.grey_dark, and the resolved
                // color int then drives both the card fill and the text colors.
                setPlumCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        typedArray.getResourceId(
                            R.styleable.PlumCardView_pcv_background_color,
                            R.color.grey_dark
                        )
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Sets the text of the icon view; a null argument is ignored rather than clearing the current
     * text.
     */
    fun setEmojiTextView(text: String?) {
        if (text != null) {
            emojiTextView.text = text
        }
    }

    /**
     * Nothing in this class shows the chip again after this call.
     */
    fun hideChip() {
        chip.gone()
    }

    fun setChipText(text: String?) {
        if (text != null) {
            chip.text = text
        }
    }

    fun setSectionOneTitle(text: String?) {
        if (text != null) {
            sectionOneTitle.text = text
        }
    }

    fun setSectionOneSubtitle(text: String?) {
        if (text != null) {
            sectionOneSubtitle.text = text
        }
    }

    /**
     * This is the only way this class hides section two. Nothing here shows it again, and the
     * section two setters do not touch the group's visibility.
     */
    fun hideSectionTwo() {
        groupSectionTwo.gone()
    }

    fun setSectionTwoTitle(text: String?) {
        if (text != null) {
            sectionTwoTitle.text = text
        }
    }

    fun setSectionTwoSubtitle(text: String?) {
        if (text != null) {
            sectionTwoSubtitle.text = text
        }
    }

    /**
     * Unlike the section two setters, either section three setter also makes the whole group
     * visible, so supplying only a subtitle reveals the title view too.
     */
    fun setSectionThreeTitle(text: String?) {
        if (text != null) {
            sectionThreeTitle.text = text
            groupSectionThree.visible()
        }
    }

    fun setSectionThreeSubtitle(text: String?) {
        if (text != null) {
            sectionThreeSubtitle.text = text
            groupSectionThree.visible()
        }
    }

    private fun setSectionOneTitleColor(@ColorInt color: Int) {
        sectionOneTitle.setTextColor(color)
    }

    private fun setSectionOneSubtitleColor(@ColorInt color: Int) {
        sectionOneSubtitle.setTextColor(color)
    }

    private fun setSectionTwoTitleColor(@ColorInt color: Int) {
        sectionTwoTitle.setTextColor(color)
    }

    private fun setSectionTwoSubtitleColor(@ColorInt color: Int) {
        sectionTwoSubtitle.setTextColor(color)
    }

    private fun setSectionThreeTitleColor(@ColorInt color: Int) {
        sectionThreeTitle.setTextColor(color)
    }

    private fun setChipTextColor(@ColorInt color: Int) {
        chip.setTextColor(color)
    }

    /**
     * Public entry point for recoloring. It sets the fill, then derives the text colors from the
     * same value, so the text follows any later programmatic background change.
     */
    fun setPlumCardBackgroundColor(@ColorInt color: Int) {
        setCardBackgroundColor(color)
        setTextColor(color)
    }

    /**
     * Calls getForegroundColor on the background once for each target and applies the result to
     * the section one and two titles and subtitles, the section three title and the chip. The
     * section three subtitle and the emoji keep their layout colors.
     */
    private fun setTextColor(@ColorInt cardBackgroundColor: Int) {
        setSectionOneTitleColor(cardBackgroundColor.getForegroundColor())
        setSectionOneSubtitleColor(cardBackgroundColor.getForegroundColor())
        setSectionTwoTitleColor(cardBackgroundColor.getForegroundColor())
        setSectionTwoSubtitleColor(cardBackgroundColor.getForegroundColor())
        setSectionThreeTitleColor(cardBackgroundColor.getForegroundColor())
        setChipTextColor(cardBackgroundColor.getForegroundColor())
    }
}
