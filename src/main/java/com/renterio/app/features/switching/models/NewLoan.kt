/*
 * Describes a requested loan in a Serializable data class with empty or undefined defaults. It
 * also converts the loan purpose enum and the amount to and from JSON strings with Gson.
 */
package com.renterio.app.features.switching.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.utilities.Amount
import java.io.Serializable

data class NewLoan(
    val id: String = "1",
    var loanAmount: Amount = Amount.empty(),
    var loanPurpose: LoanPurpose = LoanPurpose.UNDEFINED,
    var loanMonthsDuration: Int = 0
) : Serializable {
    class Converters {
        fun convertFromLoanPurpose(loanPurpose: LoanPurpose): String =
            Gson().toJson(loanPurpose)

        /**
         * Expects a JSON value in the form that convertFromLoanPurpose writes, for example a
         * quoted enum name.
         */
        fun convertToLoanPurpose(value: String): LoanPurpose =
            Gson().fromJson(value, object : TypeToken<LoanPurpose>() {}.type)

        fun convertFromAmount(amount: Amount): String = Gson().toJson(amount)

        fun convertToAmount(value: String): Amount =
            Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
    }
}
