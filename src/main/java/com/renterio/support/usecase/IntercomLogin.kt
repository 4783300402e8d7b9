/*
 * Logs a known user into Intercom. login builds a Registration from the LoginParams email and id,
 * attaches a language override taken from the locale's two-letter code, then passes it to
 * loginIdentifiedUser.
 */
package com.renterio.support.usecase

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Locale
import com.renterio.utilities.getTwoLettersCode

internal class IntercomLogin(
    private val intercom : Intercom,
) {
    fun login(params: LoginParams) {
        val registration = Registration.create()
        registration.withEmail(params.email)
        registration.withUserId(params.id)
        // The language override follows params.locale, which defaults to the device locale when
        // LoginParams is created.
        registration.withUserAttributes(UserAttributes.Builder().withLanguageOverride(params.locale.getTwoLettersCode()).build())
        intercom.loginIdentifiedUser(registration)
    }

    /**
     * The internal constructor limits creation to this module; id and email are passed to Intercom
     * unchanged.
     */
    data class LoginParams internal constructor(
        val id: String,
        val email: String,
        val locale: Locale = Locale.getDefault(),
    )
}
