/*
 * Mutable, serializable record of personal and housing details whose fields default to UNDEFINED
 * enum values, String.empty() or null. isPreviousAddressRequired compares monthsAtAddress with the
 * constants declared beside this class. The nested Converters class maps each enum, Date and
 * Amount field to a Gson JSON string and back, one method pair per type. Every call creates its
 * own Gson, so no state is shared between calls.
 */
package com.renterio.app.features.switching.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.switching.view.models.GenderType
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.app.features.switching.view.models.NumberOfDependantsType
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

import java.io.Serializable
import java.util.Date

data class LoanAboutYou (
    val id: String = "1",
    var genderType: GenderType = GenderType.UNDEFINED,
    var maritalStatusType: MaritalStatusType = MaritalStatusType.UNDEFINED,
    var numberOfDependantsType: NumberOfDependantsType = NumberOfDependantsType.UNDEFINED,
    var phoneNumber: String = String.empty(),
    var whenMoved: Date? = null,
    var residentialTypeType: ResidentialTypeType = ResidentialTypeType.UNDEFINED,
    var rentAmount: Amount? = null,
    var monthsAtAddress: Int = NO_ADDRESS_PERIOD_SET
) : Serializable {

    /**
     * True only when a period has been set and is under 36 months: 12 gives true, 36 gives false,
     * and -1 gives false because the sentinel is excluded.
     */
    fun isPreviousAddressRequired() =
        monthsAtAddress < MINIMUM_MONTHS_AT_CURRENT_ADDRESS && monthsAtAddress != NO_ADDRESS_PERIOD_SET

    class Converters {

        fun convertFromGenderType(genderType: GenderType): String {
            return Gson().toJson(genderType)
        }

        /**
         * The anonymous TypeToken gives Gson the target type; the JSON text null yields null,
         * hence the nullable return.
         */
        fun convertToGenderType(value: String): GenderType? =
            Gson().fromJson(value, object : TypeToken<GenderType>() {}.type)

        fun convertFromMaritalStatusType(maritalStatusType: MaritalStatusType): String {
            return Gson().toJson(maritalStatusType)
        }

        fun convertToMaritalStatusType(value: String): MaritalStatusType? =
            Gson().fromJson(value, object : TypeToken<MaritalStatusType>() {}.type)

        fun convertFromNumberOfDependantsType(NumberOfDependantsType: NumberOfDependantsType): String {
            return Gson().toJson(NumberOfDependantsType)
        }

        fun convertToWhenMoved(value: String): Date? =
            Gson().fromJson(value, object : TypeToken<Date>() {}.type)

        /**
         * A null date serializes to the JSON text null, which convertToWhenMoved reads back as
         * null.
         */
        fun convertFromWhenMoved(date: Date?): String {
            return Gson().toJson(date)
        }

        fun convertToNumberOfDependantsType(value: String): NumberOfDependantsType? =
            Gson().fromJson(value, object : TypeToken<NumberOfDependantsType>() {}.type)

        fun convertFromResidentialTypeType(residentialTypeType: ResidentialTypeType): String {
            return Gson().toJson(residentialTypeType)
        }

        fun convertToResidentialTypeType(value: String): ResidentialTypeType? =
            Gson().fromJson(value, object : TypeToken<ResidentialTypeType>() {}.type)

        fun convertFromAmount(amount: Amount?): String {
            return Gson().toJson(amount)
        }

        fun convertToAmount(value: String): Amount? =
            Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
    }
}
