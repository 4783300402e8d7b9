/*
 * Stores loan preferences in fields that are all nullable and start as null, and converts the loan
 * type list to and from JSON with Gson.
 */
package com.renterio.app.features.switching.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.switching.view.models.LoanType
import java.io.Serializable

data class LoanYourPreferences(
    val id: String = "1",
    var preApprovalOnly: Boolean? = null,
    var excludeLendersFee: Boolean? = null,
    var loanTypes: List<LoanType>? = null
) : Serializable {
    class Converters {
        /**
         * A null list is written as the JSON text null, which reads back as null.
         */
        fun convertFromLoanTypeList(loanType: List<LoanType>?): String =
            Gson().toJson(loanType)

        fun convertToLoanTypeList(value: String): List<LoanType>? =
            Gson().fromJson(value, object : TypeToken<List<LoanType>>() {}.type)
    }
}
