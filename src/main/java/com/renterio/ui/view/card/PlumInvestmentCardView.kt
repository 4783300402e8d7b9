/*
 * Card with an emoji, a tick and three title and subtitle sections; the third section sits in a
 * group that is shown once text arrives for it. The text setters ignore null, so earlier text
 * survives. Setting the background color also recolors every text and the tick to a contrast color
 * that ColorParser derives from that background, which keeps the content readable on any card
 * color. The init block inflates the layout and applies XML attributes if present. It then fixes
 * the corner radius, the elevation and child clipping.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.resources.AttrResources
import ui.R
import app.ui.util.ColorParser
import app.ui.util.id
import app.ui.util.resolveResourceId
import app.ui.util.show

class PlumInvestmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    private val emojiTextView by id<TextView>(R.id.etv_card_view_icon, this)
    private val tick by id<ImageView>(R.id.iv_card_view_tick, this)
    private val sectionOneTitle by id<TextView>(R.id.tv_card_view_section1_title, this)
    private val sectionOneSubtitle by id<TextView>(R.id.tv_card_view_section1_subtitle, this)
    private val sectionTwoTitle by id<TextView>(R.id.tv_card_view_section2_title, this)
    private val sectionTwoSubtitle by id<TextView>(R.id.tv_card_view_section2_subtitle, this)
    private val sectionThreeTitle by id<TextView>(R.id.tv_card_view_section3_title, this)
    private val sectionThreeSubtitle by id<TextView>(R.id.etv_card_view_section3_subtitle, this)

    private val groupSectionThree by id<Group>(R.id.group_section3, this)

    /**
     * Each target receives ColorParser.contrastColor of the same background color, so all six
     * texts and the tick end up in one color.
     */
    private fun setContentColor(color: Int) {
        setSectionOneTitleColor(ColorParser.contrastColor(color))
        setSectionOneSubtitleColor(ColorParser.contrastColor(color))
        setSectionTwoTitleColor(ColorParser.contrastColor(color))
        setSectionTwoSubtitleColor(ColorParser.contrastColor(color))
        setSectionThreeTitleColor(ColorParser.contrastColor(color))
        setSectionThreeSubtitleColor(ColorParser.contrastColor(color))
        setTickColor(ColorParser.contrastColor(color))
    }

    private fun setSectionOneSubtitleColor(color: Int) {
        sectionOneSubtitle.setTextColor(color)
    }

    private fun setSectionOneTitleColor(color: Int) {
        sectionOneTitle.setTextColor(color)
    }

    private fun setSectionThreeSubtitleColor(color: Int) {
        sectionThreeSubtitle.setTextColor(color)
    }

    private fun setSectionThreeTitleColor(color: Int) {
        sectionThreeTitle.setTextColor(color)
    }

    private fun setSectionTwoSubtitleColor(color: Int) {
        sectionTwoSubtitle.setTextColor(color)
    }

    private fun setSectionTwoTitleColor(color: Int) {
        sectionTwoTitle.setTextColor(color)
    }

    private fun setTickColor(color: Int) {
        tick.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Null keeps the previous text but hides the view. A blank string is written but is still
     * hidden. Only non-blank text is shown.
     */
    fun setEmojiTextView(text: String?) {
        text?.let { emojiTextView.text = it }
        emojiTextView.isVisible = !text.isNullOrBlank()
    }

    fun setPlumCardBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
        setContentColor(color)
    }

    fun setSectionOneSubtitle(text: String?) {
        text?.let { sectionOneSubtitle.text = it }
    }

    /**
     * Negative counts are skipped, so the init default of -1 leaves the line count untouched when
     * the attribute is absent. A count of 0 is passed through.
     */
    fun setSectionOneSubtitleLineCount(lineCount: Int) {
        if (lineCount >= 0) {
            sectionOneSubtitle.setLines(lineCount)
        }
    }

    fun setSectionOneTitle(text: String?) {
        text?.let { sectionOneTitle.text = it }
    }

    /**
     * Non-null text for either section-three field shows the whole group. Null leaves the group's
     * visibility as it was, and nothing in this class hides the group again.
     */
    fun setSectionThreeSubtitle(text: String?) {
        text?.let {
            sectionThreeSubtitle.text = it
            groupSectionThree.show()
        }
    }

    fun setSectionThreeTitle(text: String?) {
        text?.let {
            sectionThreeTitle.text = it
            groupSectionThree.show()
        }
    }

    fun setSectionTwoSubtitle(text: String?) {
        text?.let { sectionTwoSubtitle.text = it }
    }

    fun setSectionTwoTitle(text: String?) {
        text?.let { sectionTwoTitle.text = it }
    }

    fun setTickVisibility(visible: Boolean) {
        tick.isVisible = visible
    }

    init {
        inflate(context, R.layout.view_plum_card, this)

        attrs?.apply {
            getContext().obtainStyledAttributes(this, R.styleable.PlumInvestmentCardView).run {
                try {
                    setEmojiTextView(getString(R.styleable.PlumInvestmentCardView_pcv_emoji))
                    setSectionOneTitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_one_title))
                    setSectionOneSubtitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_one_subtitle))
                    setSectionTwoTitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_two_title))
                    setSectionTwoSubtitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_two_subtitle))
                    setSectionThreeTitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_three_title))
                    setSectionThreeSubtitle(getString(R.styleable.PlumInvestmentCardView_pcv_section_three_subtitle))
                    setSectionOneSubtitleLineCount(getInt(R.styleable.PlumInvestmentCardView_pcv_section_one_subtitle_line_count, -1))
                    // The attribute holds a color resource id. When it is absent, the id behind
                    // the theme attribute textDefault is used instead. ContextCompat.getColor
                    // turns either id into a color value before it reaches the card and its
                    // content.
                    setPlumCardBackgroundColor(getResourceId(R.styleable.PlumInvestmentCardView_pcv_background_color, getContext().resolveResourceId(AttrResources.textDefault)).let { androidx.core.content.ContextCompat.getColor(getContext(), it) })
                } finally {
                    recycle()
                }
            }
        }
        // These run after the attributes, so they override any card radius or elevation set in
        // XML. Both are pixel values and do not scale with density.
        radius = 48f
        clipChildren = false
        cardElevation = 24f
    }
}
