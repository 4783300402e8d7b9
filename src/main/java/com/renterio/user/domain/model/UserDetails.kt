/*
 * Holds a user's profile with a default for every field, so an instance can be built without
 * arguments. Its nested converters turn the address and phone number into JSON strings and back,
 * and reduce the nationality to its code.
 */
package com.renterio.user.domain.model

import com.renterio.address.models.AddressResult
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.rest.utils.asObject
import com.renterio.rest.utils.asJson

data class UserDetails(
    var id: String = "",

    var casualName: String = "",

    var preferredName: String = "",

    var email: String = "",

    var firstName: String = "",

    var lastName: String = "",

    var birthDate: String = "",

    var nationality: Nationality = Nationality("United Kingdom", "GB", ""),

    var address: AddressResult = AddressResult(),

    var onboardingStatus: String = "",

    val mobilePhoneNumber: PhoneNumber? = null,

    val createdAt: String = "",

    val jurisdiction: Jurisdiction = Jurisdiction.UNKNOWN,

    val avatar: String? = null,
){
    /**
     * Converts nested values to and from their string form; complex values are stored as JSON.
     */
    class Converters {
        /**
         * The !! throws when asObject yields null for the given string.
         */
        fun convertToAddressResult(value: String): AddressResult = value.asObject<AddressResult>()!!

        fun convertFromAddressResult(input: AddressResult): String = input.asJson()

        /**
         * Only the code survives a round trip: "GB" comes back as Nationality("", "GB", "").
         */
        fun convertToNationality(value: String): Nationality = Nationality("", value, "")

        fun convertFromNationality(input: Nationality) = input.code

        /**
         * A null input is parsed as an empty string, and the result may still be null.
         */
        fun convertToPhoneNumber(value: String?): PhoneNumber? = value.orEmpty().asObject<PhoneNumber>()

        fun convertFromPhoneNumber(input: PhoneNumber?): String = input.asJson()
    }
}
