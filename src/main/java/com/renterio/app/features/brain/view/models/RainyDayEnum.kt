/*
 * Defines a fixed set of rainy-day saving levels, each tying a RainyDayMood to title, reaction and
 * emoji string resources and a preset amount. Lookups turn a mood id or a mood into an entry and
 * fall back to BIT_DAMP when nothing matches. toRadioButton writes an entry into a PlumMenuRow so
 * it can be chosen from a list.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R
import com.renterio.app.features.brain.models.RainyDayMood
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount

/**
 * The zero resource defaults are never used by the entries shown, since every entry passes title,
 * reaction and emoji.
 */
enum class RainyDayEnum(
    val type: RainyDayMood = RainyDayMood.UNKNOWN,
    @androidx.annotation.StringRes val title: Int = 0,
    @androidx.annotation.StringRes val reaction: Int = 0,
    @androidx.annotation.StringRes val emoji: Int = 0,
    val amount: Amount
) {
    /**
     * Preset amounts rise by level: 1, 2, 5, 10 and 20.
     */
    BIT_DAMP(
        type = RainyDayMood.BIT_DAMP,
        title = R.string.rainyDayMoodBitDampTitleKey,
        reaction = R.string.rainyDayMoodBitDampReactionKey,
        emoji = R.string.rainyDayMoodBitDampEmojiKey,
        amount = Amount(1.0)
    ),
    SLIGHTLY_SPITTING(
        type = RainyDayMood.SLIGHTLY_SPITTING,
        title = R.string.rainyDayMoodSlightlySpittingTitleKey,
        reaction = R.string.rainyDayMoodSlightlySpittingReactionKey,
        emoji = R.string.rainyDayMoodSlightlySpittingEmojiKey,
        amount = Amount(2.0)
    ),
    SHOWER(
        type = RainyDayMood.SHOWER,
        title = R.string.rainyDayMoodShowerTitleKey,
        reaction = R.string.rainyDayMoodShowerReactionKey,
        emoji = R.string.rainyDayMoodShowerEmojiKey,
        amount = Amount(5.0)
    ),
    CATS_AND_DOGS(
        type = RainyDayMood.CATS_AND_DOGS,
        title = R.string.rainyDayMoodCatsAndDogsTitleKey,
        reaction = R.string.rainyDayMoodCatsAndDogsReactionKey,
        emoji = R.string.rainyDayMoodCatsAndDogsEmojiKey,
        amount = Amount(10.0)
    ),
    RAIN(
        type = RainyDayMood.RAIN,
        title = R.string.rainyDayMoodRainTitleKey,
        reaction = R.string.rainyDayMoodRainReactionKey,
        emoji = R.string.rainyDayMoodRainEmojiKey,
        amount = Amount(20.0)
    );
    companion object {
        fun from(moodId: String?): RainyDayEnum {
            // Parses the id with RainyDayMood.from, then resolves the result with the overload
            // below.
            return from(RainyDayMood.from(moodId))
        }

        fun from(rainyDayMood: RainyDayMood): RainyDayEnum {
            // UNKNOWN, or any mood with no entry, maps to BIT_DAMP, the level with the smallest
            // amount.
            return values().firstOrNull { it.type == rainyDayMood } ?: BIT_DAMP
        }
    }

    /**
     * Fills the same title, subtitle, emoji and icon as RainyDaySavingRule.toMenu. The last
     * right-layout call leaves the row in the radio-button state.
     */
    fun toRadioButton(rainyDayMenu: PlumMenuRow) {
        rainyDayMenu.setMenuTitle(rainyDayMenu.context.getString(title))
        // The subtitle is the preset amount formatted for the view's resource locale, for example
        // Amount(5.0) for SHOWER.
        rainyDayMenu.setMenuSubtitle(amount.formatCurrency(rainyDayMenu.context.resources.getLocaleCompat()))
        rainyDayMenu.setMenuLeftEmojiText(rainyDayMenu.context.getString(emoji))
        rainyDayMenu.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
        rainyDayMenu.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        rainyDayMenu.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
        rainyDayMenu.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
    }
}
