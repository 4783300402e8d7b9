/*
 * Maps day numbers 1 to 30 onto enum entries, each carrying its number and a string resource for
 * display; from turns a plain Int back into an entry.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R

enum class MonthDay(val enumDay: Int, val stringRes: Int) {
    FIRST(1, R.string.firstKey),
    SECOND(2, R.string.secondKey),
    THIRD(3, R.string.thirdKey),
    FOURTH(4, R.string.fourthKey),
    FIFTH(5, R.string.fifthKey),
    SIXTH(6, R.string.sixthKey),
    SEVENTH(7, R.string.seventhKey),
    EIGHTH(8, R.string.eighthKey),
    NINTH(9, R.string.ninthKey),
    TENTH(10, R.string.tenthKey),
    ELEVENTH(11, R.string.eleventhKey),
    TWELFTH(12, R.string.twelfthKey),
    THIRTEENTH(13, R.string.thirteenthKey),
    FOURTEENTH(14, R.string.fourteenthKey),
    FIFTEENTH(15, R.string.fifteenthKey),
    SIXTEENTH(16, R.string.sixteenthKey),
    SEVENTEENTH(17, R.string.seventeenthKey),
    EIGHTEENTH(18, R.string.eighteenthKey),
    NINETEENTH(19, R.string.nineteenthKey),
    TWENTIETH(20, R.string.twentiethKey),
    TWENTYFIRST(21, R.string.twentyFirstKey),
    TWENTYSECOND(22, R.string.twentySecondKey),
    TWENTYTHIRD(23, R.string.twentyThirdKey),
    TWENTYFOURTH(24, R.string.twentyFourthKey),
    TWENTYFIFTH(25, R.string.twentyFifthKey),
    TWENTYSIXTH(26, R.string.twentySixthKey),
    TWENTYSEVENTH(27, R.string.twentySeventhKey),
    TWENTYEIGHTH(28, R.string.twentyEighthKey),
    TWENTYNINTH(29, R.string.twentyNinthKey),
    THIRTH(30, R.string.thirtyKey);

    companion object {
        /**
         * Linear search over the entries by enumDay; a number with no entry, such as 0 or 31,
         * falls back to FIRST instead of throwing, so callers always get a non-null value.
         */
        fun from(day: Int): MonthDay = MonthDay.values().find { it.enumDay == day } ?: FIRST
    }
}
