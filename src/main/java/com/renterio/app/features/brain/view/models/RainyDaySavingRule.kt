/*
 * Holds a stored rainy-day rule as an id, an enabled flag and a level, built from a SavingRule by
 * fromSavingRule. It renders itself into a PlumMenuRow using the level's title, emoji and
 * formatted amount.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getLocaleCompat

import java.util.Locale

class RainyDaySavingRule(
    val id: String,
    val enabled: Boolean,
    val rainyDayEnum: RainyDayEnum
) {

    /**
     * The amount comes from the enum's preset value, not from any amount stored on the SavingRule.
     */
    fun getAmountFormatted(locale: Locale): String {
        return rainyDayEnum.amount.formatCurrency(locale)
    }

    fun toMenu(rainyDayMenu: PlumMenuRow) {
        rainyDayMenu.setMenuTitle(rainyDayMenu.context.getString(rainyDayEnum.title))
        rainyDayMenu.setMenuSubtitle(getAmountFormatted(rainyDayMenu.context.resources.getLocaleCompat()))
        rainyDayMenu.setMenuLeftEmojiText(rainyDayMenu.context.getString(rainyDayEnum.emoji))
        rainyDayMenu.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
        rainyDayMenu.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        // Unlike RainyDayEnum.toRadioButton, the right side stays EMPTY, so this row shows no
        // radio button.
        rainyDayMenu.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
    }

    companion object {
        fun fromSavingRule(savingRule: SavingRule): RainyDaySavingRule {
            return RainyDaySavingRule(
                id = savingRule.id,
                enabled = savingRule.paused.not(),
                rainyDayEnum = RainyDayEnum.from(savingRule.mood.moodId)
            )
        }
    }
}
