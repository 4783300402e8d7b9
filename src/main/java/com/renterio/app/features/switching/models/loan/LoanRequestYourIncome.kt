/*
 * Holds the income part of a loan request: amount, employment status, employer name and industry,
 * each defaulting to an empty or UNDEFINED value. The nested converter stores each enum as its
 * constant name and rebuilds it with valueOf. It stores the Amount as Gson JSON text.
 */
package com.renterio.app.features.switching.models.loan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class LoanRequestYourIncome(
    val id: Int = 1,
    val income: Amount = Amount(),
    val employmentStatus: EmploymentStatus = EmploymentStatus.UNDEFINED,
    val employerName: String = String.empty(),
    val employmentIndustry: EmploymentIndustry = EmploymentIndustry.UNDEFINED
) {

    class Converter {

        fun convertFromEmploymentStatus(employmentStatus: EmploymentStatus) = employmentStatus.name
        fun convertToEmploymentStatus(employmentStatus: String) = EmploymentStatus.valueOf(employmentStatus)

        fun convertFromEmploymentIndustry(employmentIndustry: EmploymentIndustry) = employmentIndustry.name
        fun convertToEmploymentIndustry(employmentIndustry: String) = EmploymentIndustry.valueOf(employmentIndustry)

        /**
         * A null amount becomes the JSON text null, and convertToAmount reads that text back as
         * null.
         */
        fun convertFromAmount(amount: Amount?): String = Gson().toJson(amount)
        fun convertToAmount(amount: String) = Gson().fromJson<Amount>(amount, object : TypeToken<Amount>() {}.type)
    }

}
