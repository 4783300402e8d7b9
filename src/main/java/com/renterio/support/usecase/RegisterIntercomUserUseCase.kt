/*
 * Registers an identified user with the injected Intercom client, sending the user's email, user
 * id and a language override. Params derives that language from its locale, which defaults to the
 * device locale when none is given. run builds a single Registration from these values and passes
 * it to registerIdentifiedUser.
 */
package com.renterio.support.usecase

import com.renterio.rest.interactor.SimpleUseCase
import com.renterio.utilities.getTwoLettersCode

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import java.util.Locale

class RegisterIntercomUserUseCase(
    private val intercom: Intercom
) : SimpleUseCase<Unit, RegisterIntercomUserUseCase.Params>() {

    override suspend fun run(params: Params) {
        val registration: Registration = Registration.create()
        registration.withEmail(params.email)
        registration.withUserId(params.id)
        registration.withUserAttributes(
            UserAttributes.Builder()
                .withLanguageOverride(params.supportedLanguage)
                .build()
        )
        intercom.registerIdentifiedUser(registration)
    }

    data class Params(
        val id: String,
        val email: String,
        val locale: Locale = Locale.getDefault()
    ) {
        /**
         * Recomputed from locale on every read, so a Params copied with another locale yields that
         * locale's code.
         */
        val supportedLanguage get() = locale.getTwoLettersCode()
    }
}
