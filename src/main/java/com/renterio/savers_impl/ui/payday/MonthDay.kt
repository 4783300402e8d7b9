/*
 * Defines the days 1 through 30 of a month as constants, each pairing its day number with a string
 * resource id from StringResourceIds2 for its label.
 */
package com.renterio.savers_impl.ui.payday

import app.resources2.StringResourceIds2

/**
 * Constants are declared in day order, so for every constant enumDay equals ordinal + 1 (FIRST has
 * ordinal 0 and enumDay 1, THIRTH has ordinal 29 and enumDay 30); inserting or reordering
 * constants would break that match.
 */
enum class MonthDay(val enumDay: Int, val stringRes: Int) {
    FIRST(1, StringResourceIds2.firstKey),
    SECOND(2, StringResourceIds2.secondKey),
    THIRD(3, StringResourceIds2.thirdKey),
    FOURTH(4, StringResourceIds2.fourthKey),
    FIFTH(5, StringResourceIds2.fifthKey),
    SIXTH(6, StringResourceIds2.sixthKey),
    SEVENTH(7, StringResourceIds2.seventhKey),
    EIGHTH(8, StringResourceIds2.eighthKey),
    NINTH(9, StringResourceIds2.ninthKey),
    TENTH(10, StringResourceIds2.tenthKey),
    ELEVENTH(11, StringResourceIds2.eleventhKey),
    TWELFTH(12, StringResourceIds2.twelfthKey),
    THIRTEENTH(13, StringResourceIds2.thirteenthKey),
    FOURTEENTH(14, StringResourceIds2.fourteenthKey),
    FIFTEENTH(15, StringResourceIds2.fifteenthKey),
    SIXTEENTH(16, StringResourceIds2.sixteenthKey),
    SEVENTEENTH(17, StringResourceIds2.seventeenthKey),
    EIGHTEENTH(18, StringResourceIds2.eighteenthKey),
    NINETEENTH(19, StringResourceIds2.nineteenthKey),
    TWENTIETH(20, StringResourceIds2.twentiethKey),
    TWENTYFIRST(21, StringResourceIds2.twentyFirstKey),
    TWENTYSECOND(22, StringResourceIds2.twentySecondKey),
    TWENTYTHIRD(23, StringResourceIds2.twentyThirdKey),
    TWENTYFOURTH(24, StringResourceIds2.twentyFourthKey),
    TWENTYFIFTH(25, StringResourceIds2.twentyFifthKey),
    TWENTYSIXTH(26, StringResourceIds2.twentySixthKey),
    TWENTYSEVENTH(27, StringResourceIds2.twentySeventhKey),
    TWENTYEIGHTH(28, StringResourceIds2.twentyEighthKey),
    TWENTYNINTH(29, StringResourceIds2.twentyNinthKey),
    /**
     * The last constant takes day 30 and thirtyKey, so no constant carries a day value of 31.
     */
    THIRTH(30, StringResourceIds2.thirtyKey);

    companion object {

    }
}
