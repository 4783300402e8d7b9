/*
 * Holds a borrower's income details in a Serializable data class whose fields start as empty or
 * undefined values, such as a zero customer length. The nested Converters class turns the pay
 * frequency, employment data and amount fields into JSON strings with Gson and back again. Each
 * pair of methods round-trips one field type.
 */
package com.renterio.app.features.switching.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.switching.view.models.EmploymentData
import com.renterio.app.features.switching.view.models.IncomePayFrequencyType
import com.renterio.utilities.Amount
import java.io.Serializable

data class LoanYourIncome(
    val id: String = "1",
    var incomeAmount: Amount = Amount.empty(),
    var incomePayFrequency: IncomePayFrequencyType = IncomePayFrequencyType.UNDEFINED,
    var employmentData: EmploymentData = EmploymentData(),
    var bankCustomerLength: Int = 0
) : Serializable {

    /**
     * Every method builds a new Gson instance, so calls share no state. The anonymous TypeToken
     * tells Gson the exact type to build when it reads a string back.
     */
    class Converters {
        fun convertFromIncomePayFrequencyType(incomePayFrequencyType: IncomePayFrequencyType): String =
            Gson().toJson(incomePayFrequencyType)

        fun convertToIncomePayFrequencyType(value: String): IncomePayFrequencyType =
            Gson().fromJson(value, object : TypeToken<IncomePayFrequencyType>() {}.type)

        fun convertFromEmploymentData(employmentData: EmploymentData): String =
            Gson().toJson(employmentData)

        fun convertToEmploymentData(value: String): EmploymentData =
            Gson().fromJson(value, object : TypeToken<EmploymentData>() {}.type)

        fun convertFromAmount(amount: Amount): String = Gson().toJson(amount)

        fun convertToAmount(value: String): Amount =
            Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
    }
}
