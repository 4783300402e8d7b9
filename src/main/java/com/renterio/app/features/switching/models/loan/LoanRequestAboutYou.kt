/*
 * Holds the applicant's personal details for a loan request, with enum fields defaulting to
 * UNDEFINED and an empty Amount. Its nested Converters turn each enum into its constant name and
 * back, and turn Amount into JSON and back via Gson.
 */
package com.renterio.app.features.switching.models.loan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class LoanRequestAboutYou (
    val id: Int = 1,
    val title: Title = Title.UNDEFINED,
    val numberOfDependants: NumberOfDependants = NumberOfDependants.UNDEFINED,
    val phoneNumber: String = String.empty(),
    val yearsAtAddress: YearsAtAddress = YearsAtAddress.UNDEFINED,
    val residentialStatus: ResidentialStatus = ResidentialStatus.UNDEFINED,
    val rentalMortgageAmount: Amount = Amount.empty()){

    class Converters {

        fun convertFromTitle(title: Title): String = title.name

        fun convertToTitle(title: String): Title {
            // valueOf throws IllegalArgumentException for any string that is not an exact constant
            // name, so renaming a constant makes previously stored names unreadable.
            return Title.valueOf(title)
        }

        fun convertFromNumberOfDependants(numberOfDependants: NumberOfDependants): String = numberOfDependants.name

        fun convertToNumberOfDependants(numberOfDependants: String): NumberOfDependants {
            return NumberOfDependants.valueOf(numberOfDependants)
        }

        fun convertFromYearsAtAddress(yearsAtAddress: YearsAtAddress): String = yearsAtAddress.name

        fun convertToYearsAtAddress(yearsAtAddress: String): YearsAtAddress {
            return YearsAtAddress.valueOf(yearsAtAddress)
        }

        fun convertFromResidentialStatus(residentialStatus: ResidentialStatus): String = residentialStatus.name

        fun convertToResidentialStatus(residentialStatus: String): ResidentialStatus {
            return ResidentialStatus.valueOf(residentialStatus)
        }

        fun convertFromAmount(amount: Amount?): String {
            // Builds a new Gson on each call; a null amount serializes to the JSON literal null.
            val gson = Gson()
            return gson.toJson(amount)
        }

        fun convertToAmount(amount: String): Amount {
            val gson = Gson()
            // The anonymous TypeToken subclass captures Amount as the target type for fromJson.
            val type = object : TypeToken<Amount>() {}.type

            return gson.fromJson(amount, type)
        }
    }
}
