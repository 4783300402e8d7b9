/*
 * Holds the user profile as it arrives in JSON and converts it to the domain UserDetails. Every
 * field is nullable and defaults to null, so missing keys are accepted. Only some fields reach
 * UserDetails; terms agreements, tax residency, password, chat, saver, role, locale, currency and
 * similar fields stay on this class.
 */
package com.renterio.user.data.remote.raw

import com.renterio.nationalities.data.model.NationalityRaw
import com.renterio.user.domain.model.UserDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRaw(
  @Json(name = "casual_name")
  val casualName: String? = null,
  @Json(name = "preferred_name")
  val preferredName: String? = null,
  @Json(name = "address")
  val address: AddressRaw? = null,
  @Json(name = "terms_agreements")
  val termsAgreements: List<TermsAgreementsItemRaw>? = null,
  @Json(name = "nationality")
  val nationality: String? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "first_name")
  val firstName: String? = null,
  @Json(name = "tax_residency")
  val taxResidency: Any? = null,
  @Json(name = "has_password")
  val hasPassword: Boolean? = null,
  @Json(name = "last_name")
  val lastName: String? = null,
  @Json(name = "chat")
  val chat: String? = null,
  @Json(name = "attribution")
  val attribution: String? = null,
  @Json(name = "saver")
  val saver: SaverRaw? = null,
  @Json(name = "chat_token")
  val chatToken: String? = null,
  @Json(name = "date_of_birth")
  val dateOfBirth: String? = null,
  @Json(name = "onboarding_status")
  val onboardingStatus: String? = null,
  @Json(name = "role")
  val role: String? = null,
  @Json(name = "national_insurance_number")
  val nationalInsuranceNumber: String? = null,
  @Json(name = "timezone")
  val timezone: String? = null,
  @Json(name = "created_at")
  val createdAt: String? = null,
  @Json(name = "locale")
  val locale: String? = null,
  @Json(name = "currency")
  val currency: String? = null,
  @Json(name = "mobile_phone_number")
  val mobilePhoneNumber: PhoneNumberRaw? = null,

  @Json(name = "avatar_url")
  val avatarUrl: String? = null
) {
    // Missing strings become empty strings, so callers get non-null text, while mobilePhoneNumber
    // and avatar stay null when absent.
    fun toUserDetails(): UserDetails {
        // Nationality is built from the code alone with an empty name and emoji, and a missing
        // address is replaced by AddressRaw.createEmpty() before it is converted.
        return UserDetails(
            id = id ?: "",
            casualName = casualName ?: "",
            preferredName = preferredName ?: "",
            email = email ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            birthDate = dateOfBirth ?: "",
            nationality = NationalityRaw(
                name = "",
                code = nationality ?: "",
                emoji = ""
            ).toNationality(),
            address = (address ?: AddressRaw.createEmpty()).toAddressResult(),
            onboardingStatus = onboardingStatus ?: "",
            createdAt = createdAt ?: "",
            mobilePhoneNumber = mobilePhoneNumber?.toPhoneNumber(),
            avatar = avatarUrl
        )
    }
}
