/*
 * Draws one week of a calendar challenge as a currency label followed by seven day cells. The
 * layout is inflated in init before any view is touched. The currency text colour is then read
 * from XML attributes, and the day cells are collected in order into dayViews. setWeek is the
 * single public entry point. It first styles the label and the first day cell according to whether
 * the week is a pound week. It then copies each day's selected flag and day-of-month text onto the
 * matching cell by index.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import calendar.challenges.CalendarChallengeWeekView
import com.renterio.ui.view.emoji.PlumEmojiImageView
import com.renterio.utilities.Amount
import app.resources.ids.DrawableIds
import app.resources.ids.LayoutIds
import app.resources.ids.StyleableIds
import app.resources.ids.ViewIds
import resourcehelpers.content.createDrawable
import resourcehelpers.content.resolveColor
import app.resources.ColorResources
import app.resources.DrawableRes
import resources.getLocale
import textutils.space
import theme.ThemeAttrs
import app.ui.util.ViewUtils
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue

class PlumFtWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each cell is looked up by id with this view as root, and every access in this class happens
     * after the inflate call in init.
     */
    private val currencyLabel by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_label,
        this
    )
    private val firstDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_first_day,
        this
    )
    private val secondDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_second_day,
        this
    )
    private val thirdDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_third_day,
        this
    )
    private val fourthDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_forth_day,
        this
    )
    private val fifthDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_fifth_day,
        this
    )
    private val sixthDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_sixth_day,
        this
    )
    private val seventhDayView by ViewUtils.lazyFindView<PlumEmojiImageView>(
        ViewIds.peiv_seventh_day,
        this
    )

    /**
     * Index i holds the cell for item.weekDays[i] in setWeek, so the order of this list must match
     * the order of the week's days.
     */
    private val dayViews: List<PlumEmojiImageView>

    init {
        // This must run first, because the attribute handling below already reaches currencyLabel.
        View.inflate(
            context,
            LayoutIds.view_plum_ftweek,
            this
        )

        // A view created in code has no attrs, so its label keeps the colour set in the inflated
        // layout.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableIds.PlumFtWeekView
            )
            try {
                // When the attribute is missing, the fallback is the white colour resource id,
                // which setCurrencyTextColor resolves like any other id.
                setCurrencyTextColor(
                    typedArray.getResourceId(
                        StyleableIds.PlumFtWeekView_pfwv_currency_text_color,
                        ColorResources.white
                    )
                )
            } finally {
                // Recycling in finally returns the typed array even if resolving the colour
                // throws.
                typedArray.recycle()
            }
        }

        // This list is built only after inflation, in day order from first to seventh.
        dayViews = listOf(
            firstDayView,
            secondDayView,
            thirdDayView,
            fourthDayView,
            fifthDayView,
            sixthDayView,
            seventhDayView
        )
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the context before
     * applying it to the label.
     */
    private fun setCurrencyTextColor(emojiTextColor: Int) {
        val color = context.resolveColor(emojiTextColor)
        currencyLabel.setEmojiTextColor(color)
    }

    /**
     * Gives the label a left-side success background and the first day a right-side one, both in
     * the body2 text style. The label text is poundsPerWeek formatted by Amount for the context's
     * locale.
     */
    private fun setPoundWeekUI(item: CalendarChallengeWeekView) {
        currencyLabel.background = createDrawable(
            context,
            DrawableIds.rounded_left_side_success_background
        )
        firstDayView.background = createDrawable(
            context,
            DrawableIds.rounded_right_side_success_background
        )
        firstDayView.setEmojiTextStyle(context.resolveAttrValue(ThemeAttrs.textAppearanceBody2))
        firstDayView.setEmojiTextColor(context.resolveDataValue(ThemeAttrs.colorOnPrimary))
        currencyLabel.setEmojiTextStyle(context.resolveAttrValue(ThemeAttrs.textAppearanceBody2))

        val currencyFormatter = Amount(item.poundsPerWeek)
        setWeekNumber(currencyFormatter.formatCurrency(context.getLocale(), 2))
    }

    /**
     * Despite its name, this only sets the currency label's text.
     */
    private fun setWeekNumber(label: String?) {
        currencyLabel.setEmojiText(label)
    }

    /**
     * Non-pound weeks give both the label and the first day a small transparent circle and blank
     * the label text. The first day keeps the same text style and colour as in a pound week.
     */
    private fun setWeekPound(item: CalendarChallengeWeekView) {
        if (item.poundWeek) {
            setPoundWeekUI(item)
        } else {
            currencyLabel.background =
                createDrawable(context, DrawableRes.circle_icon_transparent_small)
            firstDayView.background =
                createDrawable(context, DrawableRes.circle_icon_transparent_small)
            firstDayView.setEmojiTextStyle(context.resolveAttrValue(ThemeAttrs.textAppearanceBody2))
            firstDayView.setEmojiTextColor(context.resolveDataValue(ThemeAttrs.colorOnPrimary))
            String.space()
            setWeekNumber(" ")
        }
    }

    /**
     * Needs weekDays to have at least seven entries, because the loop indexes up to dayViews.size.
     * Fewer entries throw an index exception, and extra entries are ignored. A null entry counts
     * as not selected and shows blank text. For example, an entry with dayOfMonth 14 and selected
     * true gives a selected cell with the text "14".
     */
    fun setWeek(item: CalendarChallengeWeekView) {
        setWeekPound(item)
        val isSelected = item.weekDays.map { it?.selected ?: false }
        val weekDays = item.weekDays.map { it?.dayOfMonth }

        for (index in 0 until dayViews.size) {
            dayViews[index].isSelected = isSelected[index]
            dayViews[index].let {
                val emoji = weekDays[index]
                // A missing day shows a single space instead of a number.
                if (emoji == null) {
                    String.space()
                    it.setEmojiText(" ")
                } else {
                    it.setEmojiText(emoji.toString())
                }
            }
        }
    }
}
