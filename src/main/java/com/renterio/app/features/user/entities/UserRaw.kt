/*
 * Holds a user record with every field nullable and defaulting to null, and maps it to the
 * UserDetails model. toUserDetails passes string fields through toSafeString and converts nested
 * raw objects through their own mappers. Fields such as chat_token, role, saver and currency are
 * not carried into the result. The companion's empty() builds a placeholder instance.
 */
package com.renterio.app.features.user.entities

import com.renterio.app.features.login.entities.NationalityRaw
import com.renterio.app.features.savings.entites.AccountRaw
import com.renterio.app.features.user.models.UserDetails
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * All properties are private, so other code reaches their values only through toUserDetails.
 */
data class UserRaw(
    private val active_external_account: ActiveExternalAccountRaw? = null,
    private val casual_name: String? = null,
    private val preferred_name: String? = null,
    private val address: AddressRaw? = null,
    private val account: AccountRaw? = null,
    private val terms_agreements: List<TermsAgreementsItemRaw>? = null,
    private val nationality: String? = null,
    private val id: String? = null,
    private val email: String? = null,
    private val first_name: String? = null,
    private val tax_residency: Any? = null,
    private val has_password: Boolean? = null,
    private val last_name: String? = null,
    private val chat: String? = null,
    private val attribution: String? = null,
    private val saver: SaverRaw? = null,
    private val chat_token: String? = null,
    private val date_of_birth: String? = null,
    private val onboarding_status: String? = null,
    private val role: String? = null,
    private val national_insurance_number: String? = null,
    private val timezone: String? = null,
    private val created_at: String? = null,
    private val locale: String? = null,
    private val currency: String? = null,
    private val mobile_phone_number: PhoneNumberRaw? = null
) {

    /**
     * Arguments are positional, so their order must match the UserDetails constructor. The
     * nationality string becomes the middle argument of a NationalityRaw, with empty strings on
     * either side, before conversion. The external account, account and phone number stay null
     * when absent.
     */
    fun toUserDetails(): UserDetails =
        UserDetails(
            id.toSafeString(),
            casual_name.toSafeString(),
            preferred_name.toSafeString(),
            email.toSafeString(),
            first_name.toSafeString(),
            last_name.toSafeString(),
            date_of_birth.toSafeString(),
            NationalityRaw(
                String.empty(),
                nationality.toSafeString(),
                String.empty()
            ).toNationality(),
            // Falls back to an empty address when none was returned
            address?.toAddressResult() ?: AddressRaw.empty().toAddressResult(),
            onboarding_status.toSafeString(),
            active_external_account?.toActiveExternalAccount(),
            account?.toAccount(),
            mobile_phone_number?.toPhoneNumber(),
            created_at.toSafeString(),
        )

    companion object {
        // Arguments are positional: 21 are given for 26 parameters, so timezone, created_at,
        // locale, currency and mobile_phone_number keep their null defaults. The eleventh
        // argument, an empty string, fills tax_residency, and false fills has_password.
        fun empty(): UserRaw = UserRaw(
            ActiveExternalAccountRaw.empty(),
            String.empty(),
            String.empty(),
            AddressRaw.empty(),
            AccountRaw.empty(),
            emptyList(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            false,
            String.empty(),
            String.empty(),
            String.empty(),
            SaverRaw.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty()
        )
    }
}
