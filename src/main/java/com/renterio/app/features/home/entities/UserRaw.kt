/*
 * Maps a raw user, with a snake_case preferred name and optional KYC data, into the User model.
 */
package com.renterio.app.features.home.entities

import com.renterio.compliance.data.remote.raw.KYCRaw
import com.renterio.app.features.home.model.User
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class UserRaw(
    private val preferred_name: String? = null,
    private val kyc: KYCRaw? = null
) {
    /**
     * KYC stays null when absent, and only a present KYCRaw is mapped through mapToDomain.
     */
    fun toUser(): User {
        return User(
            preferredName = preferred_name.toSafeString(),
            kyc = kyc?.mapToDomain()
        )
    }

    companion object {
        fun empty() = UserRaw(preferred_name = String.empty())
    }
}
