/*
 * Holds an authorize-email response and maps it into the AuthorizeEmailDetails model.
 */
package com.renterio.app.features.login.entities

import com.renterio.app.features.login.models.AuthorizeEmailDetails

data class AuthorizeEmailRaw(
    private val okie: String
) {
    /**
     * Copies okie into the model's ok field.
     */
    fun toLoginDetails() = AuthorizeEmailDetails(okie)

    companion object {

        fun empty() =
            AuthorizeEmailRaw(okie = "")

    }
}
