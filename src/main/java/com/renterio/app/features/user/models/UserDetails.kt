package com.renterio.app.features.user.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.savings.models.Account
import com.renterio.utilities.empty

/**
 * Every field has a default, so an instance can be built with no arguments; nationality then
 * starts as the "GB" entry and the nullable links as null.
 */
data class UserDetails(
    var id: String = String.empty(),
    var casualName: String = String.empty(),
    var preferredName: String = String.empty(),
    var email: String = String.empty(),
    var firstName: String = String.empty(),
    var lastName: String = String.empty(),
    var birthDate: String = String.empty(),
    var nationality: Nationality = Nationality("United Kingdom", "GB", String.empty()),
    var address: AddressResult = AddressResult(),
    var onboardingStatus: String = String.empty(),
    var activeExternalAccount : ActiveExternalAccount? = null,
    var account: Account? = null,
    val phoneNumber: PhoneNumber? = null,
    val createdAt: String = String.empty()
) {
    /**
     * Each pair maps a field to one String and back, so a change to either side must keep the two
     * in step.
     */
    class Converters {

        // Convert a Nationality object value to a String
        fun convertFromNationality(input: Nationality): String {
            return input.code
        }

        // Convert a String value to a Nationality object
        fun convertToNationality(value: String): Nationality {
            // Only the code was stored, so the other two Nationality fields come back empty, not
            // as they were saved.
            return Nationality(String.empty(), value, String.empty())
        }

        // Convert a String to a PhoneNumber object
        fun convertToPhoneNumber(value: String?): PhoneNumber? {
            // A null input is parsed as an empty string.
            val json = value ?: String.empty()
            val gson = Gson()
            return gson.fromJson(json, object : TypeToken<PhoneNumber>() {}.type)
        }

        // Convert an AddressResult object value to a String
        fun convertFromAddressResult(input: AddressResult): String {
            val gson = Gson()
            return gson.toJson(input)
        }

        // Convert a String to an AddressResult object
        fun convertToAddressResult(value: String): AddressResult {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<AddressResult>() {}.type)
        }

        // Convert a ActiveExternalAccount object to a JSON string
        fun convertFromActiveExternalAccount(input: ActiveExternalAccount?): String {
            val gson = Gson()
            // Gson writes a null input as the JSON text null, which reads back as null.
            return gson.toJson(input)
        }

        // Convert a JSON string to an ActiveExternalAccount object
        fun convertToActiveExternalAccount(value: String): ActiveExternalAccount? {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<ActiveExternalAccount>() {}.type)
        }

        // Convert a Account object to a JSON string
        fun convertFromAccount(input: Account?): String {
            val gson = Gson()
            return gson.toJson(input)
        }

        // Convert a JSON string to an Account object
        fun convertToAccount(value: String): Account? {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<Account>() {}.type)
        }

        // Convert a PhoneNumber object to a JSON string
        fun convertFromPhoneNumber(input: PhoneNumber?): String {
            val gson = Gson()
            return gson.toJson(input)
        }
    }

}
