package com.renterio.user.data.remote.raw

import com.renterio.nationalities.data.model.NationalityRaw
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.user.domain.model.UserDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys mostly default to an empty string, and activeAddress defaults to an empty
 * AddressRaw. All types are nullable, so an explicit JSON null still comes through as null.
 */
@JsonClass(generateAdapter = true)
 data class UserV2Raw(
    @Json(name = "id") val id: String? = "",
    @Json(name = "onboarding_status") val onboardingStatus: String? = "",
    @Json(name = "created_at") val createdAt : String ? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "first_name") val firstName: String? = "",
    @Json(name = "last_name") val lastName: String? = "",
    @Json(name = "preferred_name") val preferredName: String? = "",
    @Json(name = "date_of_birth") val dateOfBirth: String? = "",
    @Json(name = "nationality") val nationality: String? = "",
    @Json(name = "active_address") val activeAddress: AddressRaw? = AddressRaw.createEmpty(),
    @Json(name = "active_mobile_phone_number") val activeMobilePhoneNumber: PhoneNumberRaw? = null,
    @Json(name = "jurisdiction") val jurisdiction: JurisdictionRaw?,
    @Json(name = "avatar_url") val avatarUrl: String?,
) {
    // As the inlined copy in transfer_impl/.../TransferInfoMapper.kt maps it: a missing nationality is
    // passed as "", a missing address as the empty one, a missing or unmapped jurisdiction becomes
    // UNKNOWN and a missing phone number stays null. The v2 user has no casual name; the first name
    // stands in for it.
    fun toDomain(): UserDetails = UserDetails(
        id = id ?: "",
        casualName = firstName ?: "",
        preferredName = preferredName ?: "",
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        birthDate = dateOfBirth ?: "",
        nationality = NationalityRaw("", nationality ?: "", "").toNationality(),
        address = (activeAddress ?: AddressRaw.createEmpty()).toAddressResult(),
        onboardingStatus = onboardingStatus ?: "",
        mobilePhoneNumber = activeMobilePhoneNumber?.toPhoneNumber(),
        createdAt = createdAt ?: "",
        jurisdiction = jurisdiction?.toJurisdiction() ?: Jurisdiction.UNKNOWN,
        avatar = avatarUrl,
    )
}
