/*
 * Holds the amount, term and purpose of a loan request, with defaults that mark each choice as
 * unset. A nested converter turns the enum fields into their constant names and the Amount into
 * Gson JSON text, and turns them back.
 */
package com.renterio.app.features.switching.models.loan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.utilities.Amount

data class LoanRequestDetails(
    val id: Int = 1,
    val amount: Amount = Amount.empty(),
    val term: LoanTerm = LoanTerm.UNDEFINED,
    val purpose: LoanPurpose = LoanPurpose.UNDEFINED
) {

    class Converters {
        fun convertFromLoanTerm(term: LoanTerm) = term.name
        /**
         * valueOf throws IllegalArgumentException for any text that is not an exact constant name,
         * such as an empty string.
         */
        fun convertToLoanTerm(term: String) = LoanTerm.valueOf(term)

        fun convertFromLoanPurpose(purpose: LoanPurpose) = purpose.name
        fun convertToLoanPurpose(purpose: String) = LoanPurpose.valueOf(purpose)

        fun convertFromAmount(amount: Amount): String = Gson().toJson(amount)
        fun convertToAmount(amount: String) = Gson().fromJson<Amount>(amount, object : TypeToken<Amount>() {}.type)
    }

}
