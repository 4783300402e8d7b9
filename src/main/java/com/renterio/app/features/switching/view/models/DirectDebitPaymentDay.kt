/*
 * Models the day of the month for a direct debit payment. Each DirectDebitPaymentDay pairs a
 * string resource naming the day with its number. Two ready-made lists cover days 1 to 28 in
 * order: one is labelled with ordinal words and the other with day-of-the-month wording, so the
 * same day number is offered under either label set.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R
import java.io.Serializable

/**
 * The defaults give the first of the month, resource firstKey with number 1, so a no-argument
 * instance equals the first entry of directDebitPaymentDays.
 */
data class DirectDebitPaymentDay(
    val dayName: Int = R.string.firstKey,
    val dayNumber: Int = 1
) : Serializable

/**
 * Twenty-eight entries, each at index dayNumber minus 1, so day 15 sits at index 14. Stopping at
 * 28 means every listed day exists in every month, February included.
 */
val directDebitPaymentDays = listOf(
        DirectDebitPaymentDay(R.string.firstKey,1),
        DirectDebitPaymentDay(R.string.secondKey,2),
        DirectDebitPaymentDay(R.string.thirdKey,3),
        DirectDebitPaymentDay(R.string.fourthKey,4),
        DirectDebitPaymentDay(R.string.fifthKey,5),
        DirectDebitPaymentDay(R.string.sixthKey,6),
        DirectDebitPaymentDay(R.string.seventhKey,7),
        DirectDebitPaymentDay(R.string.eighthKey,8),
        DirectDebitPaymentDay(R.string.ninthKey,9),
        DirectDebitPaymentDay(R.string.tenthKey,10),
        DirectDebitPaymentDay(R.string.eleventhKey,11),
        DirectDebitPaymentDay(R.string.twelfthKey,12),
        DirectDebitPaymentDay(R.string.thirteenthKey,13),
        DirectDebitPaymentDay(R.string.fourteenthKey,14),
        DirectDebitPaymentDay(R.string.fifteenthKey,15),
        DirectDebitPaymentDay(R.string.sixteenthKey,16),
        DirectDebitPaymentDay(R.string.seventeenthKey,17),
        DirectDebitPaymentDay(R.string.eighteenthKey,18),
        DirectDebitPaymentDay(R.string.nineteenthKey,19),
        DirectDebitPaymentDay(R.string.twentiethKey,20),
        DirectDebitPaymentDay(R.string.twentyFirstKey,21),
        DirectDebitPaymentDay(R.string.twentySecondKey,22),
        DirectDebitPaymentDay(R.string.twentyThirdKey,23),
        DirectDebitPaymentDay(R.string.twentyFourthKey,24),
        DirectDebitPaymentDay(R.string.twentyFifthKey,25),
        DirectDebitPaymentDay(R.string.twentySixthKey,26),
        DirectDebitPaymentDay(R.string.twentySeventhKey,27),
        DirectDebitPaymentDay(R.string.twentyEighthKey,28)
)

/**
 * Same 28 day numbers in the same order as directDebitPaymentDays, only with day-of-the-month
 * labels, so an index chosen in one list names the same day in the other. As data classes, entries
 * are equal only when both dayName and dayNumber match, so a day from one list never equals its
 * twin in the other.
 */
val directDebitPaymentDaysAlternative = listOf(
    DirectDebitPaymentDay(R.string.firstDayOfTheMonthKey,1),
    DirectDebitPaymentDay(R.string.secondDayOfTheMonthKey,2),
    DirectDebitPaymentDay(R.string.thirdDayOfTheMonthKey,3),
    DirectDebitPaymentDay(R.string.fourthDayOfTheMonthKey,4),
    DirectDebitPaymentDay(R.string.fifthDayOfTheMonthKey,5),
    DirectDebitPaymentDay(R.string.sixthDayOfTheMonthKey,6),
    DirectDebitPaymentDay(R.string.seventhDayOfTheMonthKey,7),
    DirectDebitPaymentDay(R.string.eighthDayOfTheMonthKey,8),
    DirectDebitPaymentDay(R.string.ninthDayOfTheMonthKey,9),
    DirectDebitPaymentDay(R.string.tenthDayOfTheMonthKey,10),
    DirectDebitPaymentDay(R.string.eleventhDayOfTheMonthKey,11),
    DirectDebitPaymentDay(R.string.twelfthDayOfTheMonthKey,12),
    DirectDebitPaymentDay(R.string.thirteenthDayOfTheMonthKey,13),
    DirectDebitPaymentDay(R.string.fourteenthDayOfTheMonthKey,14),
    DirectDebitPaymentDay(R.string.fifteenthDayOfTheMonthKey,15),
    DirectDebitPaymentDay(R.string.sixteenthDayOfTheMonthKey,16),
    DirectDebitPaymentDay(R.string.seventeenthDayOfTheMonthKey,17),
    DirectDebitPaymentDay(R.string.eighteenthDayOfTheMonthKey,18),
    DirectDebitPaymentDay(R.string.nineteenthDayOfTheMonthKey,19),
    DirectDebitPaymentDay(R.string.twentiethDayOfTheMonthKey,20),
    DirectDebitPaymentDay(R.string.twentyFirstDayOfTheMonthKey,21),
    DirectDebitPaymentDay(R.string.twentySecondDayOfTheMonthKey,22),
    DirectDebitPaymentDay(R.string.twentyThirdDayOfTheMonthKey,23),
    DirectDebitPaymentDay(R.string.twentyFourthDayOfTheMonthKey,24),
    DirectDebitPaymentDay(R.string.twentyFifthDayOfTheMonthKey,25),
    DirectDebitPaymentDay(R.string.twentySixthDayOfTheMonthKey,26),
    DirectDebitPaymentDay(R.string.twentySeventhDayOfTheMonthKey,27),
    DirectDebitPaymentDay(R.string.twentyEighthDayOfTheMonthKey,28)
)
