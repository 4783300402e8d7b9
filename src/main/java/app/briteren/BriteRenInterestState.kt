/*
 * Holds the amounts and bonus rate that the interest sheet shows, and every field defaults to
 * zero.
 */
package app.briteren

import com.renterio.utilities.Amount

data class BriteRenInterestState(
    val initialDeposit: Amount = Amount(0.0),
    val total12MonthInterest: Amount = Amount(0.0),
    val interest12Months: Amount = Amount(0.0),
    val bonusInterest: Amount = Amount(0.0),
    val bonusRate: Double = 0.0,
) {
    /**
     * Prints the object as "State(...)" with every field, in place of the class name.
     */
    override fun toString(): String =
        "State(initialDeposit=$initialDeposit, total12MonthInterest=$total12MonthInterest, " +
            "interest12Months=$interest12Months, bonusInterest=$bonusInterest, bonusRate=$bonusRate)"
}
