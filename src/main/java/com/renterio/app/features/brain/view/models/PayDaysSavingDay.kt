/*
 * Names the pay-day choices: FIRST and LAST of the month, Monday to Friday, and UNDEFINED before a
 * choice is made, each with a label and an emoji. Weekdays count enumDay from 0 for Monday, so
 * TUESDAY shares 1 with FIRST, and the lookup and list helpers below exclude FIRST or LAST to keep
 * the sets apart.
 */
package com.renterio.app.features.brain.view.models

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.emojidialog.emoji.categoryUnicodes.CategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.SmileysPeopleCategoryUnicodes
import java.util.EnumSet

enum class PayDaysSavingDay(
    val enumDay: Int,
    @StringRes val stringRes: Int,
    val unicode: CategoryUnicodes
) {
    FIRST(1, R.string.payDaysFirstKey, ObjectsCategoryUnicodes.SPIRAL_CALENDAR),
    LAST(30, R.string.payDaysLastKey, ObjectsCategoryUnicodes.SPIRAL_CALENDAR),
    MONDAY(0, R.string.mondayKey, SmileysPeopleCategoryUnicodes.SLEEPING_FACE),
    TUESDAY(1, R.string.tuesdayKey, SmileysPeopleCategoryUnicodes.UNAMUSED_FACE),
    WEDNESDAY(2, R.string.wednesdayKey, SmileysPeopleCategoryUnicodes.WEARY_FACE),
    THURSDAY(3, R.string.thursdayKey, SmileysPeopleCategoryUnicodes.SMIRKING_FACE),
    FRIDAY(4, R.string.fridayKey, SmileysPeopleCategoryUnicodes.WINKING_FACE_WITH_TONGUE),
    /**
     * enumDay 5 lies past the weekday range 0 to 4, so from(5) returns UNDEFINED.
     */
    UNDEFINED(5, R.string.chooseDayKey, SmileysPeopleCategoryUnicodes.ALIEN);

    companion object {
        /**
         * A saved weekDay is a weekday, so from(1) gives TUESDAY, never FIRST. A value with no
         * match throws NoSuchElementException.
         */
        fun from(day: Int): PayDaysSavingDay = values().first { it.enumDay == day && it != FIRST }
        /**
         * EnumSet iterates in declaration order, so this gives LAST, then MONDAY to FRIDAY.
         */
        fun getAllExceptFirst(): List<PayDaysSavingDay> =
            EnumSet.allOf(PayDaysSavingDay::class.java).filter { it != UNDEFINED && it != FIRST }

        /**
         * Gives FIRST, then MONDAY to FRIDAY; both helpers drop UNDEFINED so it never appears
         * among the choices.
         */
        fun getAllExceptLast(): List<PayDaysSavingDay> =
            EnumSet.allOf(PayDaysSavingDay::class.java).filter { it != UNDEFINED && it != LAST }
    }
}
