/*
 * Renders one week row of a savings challenge: a label cell followed by seven day cells, all
 * PlumEmojiImageView children inflated from a layout into this ConstraintLayout. Both setWeek
 * overloads first style the label cell, using filled backgrounds and text for a deposit ("pound")
 * week and transparent circles with blank text otherwise. They then push each day's selected flag
 * and day number into the seven day cells by position. The FtwChallengeWeekView path labels the
 * week with poundsPerWeek plus the default currency symbol, while the CalendarChallengeWeekView
 * path formats weeklyDepositAmount through Amount for the device locale. The first day cell's
 * background and text style change together with the label's.
 */
package com.renterio.app.features.brain.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renterio.app.R
import app.resources.LocaleUtils
import calendar.challenges.CalendarChallengeWeekView
import com.renterio.app.features.brain.view.models.FtwChallengeWeekView
import com.renterio.utilities.Amount
import com.renterio.app.utils.blank
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.CurrencyView
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.DEFAULT_CURRENCY

class PlumFtWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The label cell holds the week's amount text, and its background is switched together with
     * the first day cell's.
     */
    private val currencyLabel by bind<PlumEmojiImageView>(R.id.peiv_label)
    private val firstDayView by bind<PlumEmojiImageView>(R.id.peiv_first_day)
    private val secondDayView by bind<PlumEmojiImageView>(R.id.peiv_second_day)
    private val thirdDayView by bind<PlumEmojiImageView>(R.id.peiv_third_day)
    private val fourthDayView by bind<PlumEmojiImageView>(R.id.peiv_forth_day)
    private val fifthDayView by bind<PlumEmojiImageView>(R.id.peiv_fifth_day)
    private val sixthDayView by bind<PlumEmojiImageView>(R.id.peiv_sixth_day)
    private val seventhDayView by bind<PlumEmojiImageView>(R.id.peiv_seventh_day)
    /**
     * Cells in week order, first to seventh; setDayNames pairs index i of the week's lists with
     * the i-th cell here.
     */
    private val dayViews: List<PlumEmojiImageView>

    init {
        // initializeAttrs below reads currencyLabel, so the layout has to be inflated before it
        // runs.
        inflate(context, R.layout.view_plum_ftweek, this)

        initializeAttrs(attrs)
        // Day views are resolved only after the layout has been inflated
        dayViews = listOf(firstDayView, secondDayView, thirdDayView, fourthDayView, fifthDayView, sixthDayView, seventhDayView)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // With no attrs (a view built in code) the label keeps the text color from the layout.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlumFtWeekView)
            try {
                // Index 0 of the PlumFtWeekView styleable is read as a resource id, defaulting to
                // R.color.white, and is resolved with ContextCompat.getColor, so it must name a
                // color resource.
                setCurrencyTextColor(typedArray.getResourceId(0, R.color.white))
            } finally {
                // Recycled in finally so the TypedArray is released even if resolving the color
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Deposit-week look: a left-rounded success drawable on the label and a right-rounded one on
     * the first day cell, with that cell's text switched to the white style.
     */
    private fun setCurrencyWeekBackground() {
        currencyLabel.background = ContextCompat.getDrawable(context, R.drawable.rounded_left_side_success_background)
        firstDayView.background = ContextCompat.getDrawable(context, R.drawable.rounded_right_side_success_background)
        firstDayView.setEmojiTextStyle(R.style.PlumTheme_TextAppearance_Body2_Center_White)
    }

    /**
     * Undoes setCurrencyWeekBackground: both cells go back to the transparent circle, and the
     * first day text uses the non-white style.
     */
    private fun setCurrencyEmptyBackground() {
        currencyLabel.background = ContextCompat.getDrawable(context, R.drawable.circle_icon_transparent_small)
        firstDayView.background = ContextCompat.getDrawable(context, R.drawable.circle_icon_transparent_small)
        firstDayView.setEmojiTextStyle(R.style.PlumTheme_TextAppearance_Body2_Center)
    }

    private fun setCurrencyTextColor(color: Int) {
        currencyLabel.setEmojiTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Day entries may be null; a null day maps to unselected with no number, which leaves that
     * cell blank.
     */
    fun setWeek(item: FtwChallengeWeekView) {
        setWeekPound(item)

        val days = item.weekDays
        // setDayNames indexes seven positions, so weekDays needs at least seven entries; fewer
        // throws IndexOutOfBoundsException and extra entries are ignored.
        val selected = days.map { it?.selected ?: false }
        val dayNames = days.map { it?.day }
        setDayNames(selected, dayNames)
    }

    /**
     * A week of the one penny challenge (the savers' WeekChallengeAdapter, whose rows are this
     * view): a deposit week shows its deposit as an amount, then the week's seven days.
     */
    fun setWeek(item: CalendarChallengeWeekView) {
        if (item.poundWeek) {
            setCurrencyWeekBackground()
            // The deposit amount replaces the label text; unlike the other overload, no currency
            // symbol is appended here.
            setWeekNumber(Amount(item.weeklyDepositAmount).formatCurrency(LocaleUtils.getLocale(context), 2))
        } else {
            setNonPoundWeekUI()
        }
        setDayNames(item.weekDays.map { it?.selected ?: false }, item.weekDays.map { it?.day })
    }

    /**
     * Both lists come from the same weekDays list, so they have equal length and stay aligned by
     * index.
     */
    private fun setDayNames(selected: List<Boolean>, names: List<Int?>) {
        for (i in dayViews.indices) {
            dayViews[i].setSelectedView(selected[i])
            dayViews[i].setDayNumberView(names[i])
        }
    }

    private fun PlumEmojiImageView.setDayNumberView(dayNum: Int?) {
        // A null day number clears the text, so a reused row drops any number left from an earlier
        // week.
        setEmojiText(dayNum?.toString() ?: String.blank())
    }

    private fun PlumEmojiImageView.setSelectedView(selected: Boolean) {
        isSelected = selected
    }

    private fun setWeekNumber(weekNumber: String) {
        currencyLabel.setEmojiText(weekNumber)
    }

    /**
     * A true poundWeek fills the label with the weekly amount, and false empties it; exactly one
     * branch runs.
     */
    private fun setWeekPound(item: FtwChallengeWeekView) {
        val poundWeek = item.poundWeek
        if (poundWeek) {
            setPoundWeekUI(item)
        } else if (!poundWeek) {
            setNonPoundWeekUI()
        }
    }

    private fun setNonPoundWeekUI() {
        setCurrencyEmptyBackground()
        // Clearing the text matters when the row is rebound, since the previous week's amount
        // would otherwise remain.
        setWeekNumber(String.blank())
    }

    private fun setPoundWeekUI(item: FtwChallengeWeekView) {
        setCurrencyWeekBackground()
        // For example, poundsPerWeek 5 renders as "5" followed directly by the default currency's
        // symbol string, with no space between them.
        setWeekNumber("${item.poundsPerWeek}${context.resources.getString(CurrencyView.fromCurrency(DEFAULT_CURRENCY).symbolStringRes)}")
    }
}
