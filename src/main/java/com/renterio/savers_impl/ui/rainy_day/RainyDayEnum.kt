/*
 * Pairs each rainy day mood with its title, reaction and emoji string resources and a fixed
 * amount, rising from 1.0 to 20.0. toRadioButton writes one constant's title, formatted amount and
 * emoji onto a menu row that ends in a radio button. fromMood maps a domain mood back to one of
 * these constants.
 */
package com.renterio.savers_impl.ui.rainy_day

import com.renterio.savers_impl.domain.models.RainyDayMood
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.Amount
import app.resources.DrawableRes
import app.resources.StringRes
import resources.currentLocale
import app.resources2.AppStrings

enum class RainyDayEnum(
    val type: RainyDayMood = RainyDayMood.UNKNOWN, val title: Int = 0,
    val reaction: Int = 0, val emoji: Int = 0, val amount: Amount,
) {
    BIT_DAMP(
        RainyDayMood.BIT_DAMP,
        AppStrings.rainyDayMoodBitDampTitleKey,
        AppStrings.rainyDayMoodBitDampReactionKey,
        StringRes.rainyDayMoodBitDampEmojiKey,
        amount = Amount(1.0)
    ),
    SLIGHTLY_SPITTING(
        RainyDayMood.SLIGHTLY_SPITTING,
        AppStrings.rainyDayMoodSlightlySpittingTitleKey,
        AppStrings.rainyDay_moodSlightlySpittingReaction,
        StringRes.rainyDayMoodSlightlySpittingEmojiKey,
        amount = Amount(2.0)
    ),
    SHOWER(
        RainyDayMood.SHOWER,
        AppStrings.rainyDayMoodShowerTitleKey,
        AppStrings.rainyDayMoodShowerReactionKey,
        StringRes.rainyDayMoodShowerEmojiKey,
        amount = Amount(5.0)
    ),
    CATS_AND_DOGS(
        RainyDayMood.CATS_AND_DOGS,
        AppStrings.rainyDayMoodCatsAndDogsTitleKey,
        AppStrings.rainyDayMoodCatsAndDogsReactionKey,
        StringRes.rainyDayMoodCatsAndDogsEmojiKey,
        amount = Amount(10.0)
    ),
    RAIN(
        RainyDayMood.RAIN,
        AppStrings.rainyDayMoodRainTitleKey,
        AppStrings.rainyDayMoodRainReactionKey,
        StringRes.rainyDayMoodRainEmojiKey,
        amount = Amount(20.0)
    );

    fun toRadioButton(rainyDayMenu: PlumMenuRow) {
        rainyDayMenu.setMenuTitle(rainyDayMenu.context.getString(title))
        // The amount is formatted as currency for the row context's current locale, so SHOWER
        // shows 5.0 in the local currency format.
        rainyDayMenu.setMenuSubtitle(amount.formatCurrency(rainyDayMenu.context.currentLocale()))
        rainyDayMenu.setMenuLeftEmojiText(rainyDayMenu.context.getString(emoji))
        rainyDayMenu.setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_smoke)
        rainyDayMenu.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        // The right layout is set to EMPTY and then to RADIOBUTTON. The RADIOBUTTON call comes
        // last, so that is the state left in place.
        rainyDayMenu.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
        rainyDayMenu.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
    }

    internal companion object {
        /**
         * Returns the first constant whose type matches and falls back to BIT_DAMP. For example,
         * RainyDayMood.UNKNOWN matches no constant and yields BIT_DAMP.
         */
        internal fun fromMood(rainyDayMood: RainyDayMood): RainyDayEnum = RainyDayEnum.values()
            .firstOrNull { it.type == rainyDayMood } ?: BIT_DAMP
    }
}
