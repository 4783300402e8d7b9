/*
 * Defines the email authorization lookup as a suspending call that yields either a Failure or
 * AuthorizeEmailDetails. The network implementation stores the fixed client settings and combines
 * them with the email, createUser and codeChallenge given on each call. It passes the resulting
 * Retrofit Call to onNetworkRequest from BaseNetworkRequest and maps a raw response through
 * toLoginDetails.
 */
package com.renterio.app.features.login.repository

import com.renterio.app.features.login.entities.AuthorizeEmailRaw
import com.renterio.app.features.login.models.AuthorizeEmailDetails
import com.renterio.app.features.login.service.AuthorizeEmailService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface AuthorizeEmailRepository {

    suspend fun getAuthorizeEmailDetails(email: String, createUser: String, codeChallenge: String): Either<Failure, AuthorizeEmailDetails>

    class AuthorizeEmailNetworkCall(private val authorizeEmailService: AuthorizeEmailService, private val clientID: String,
                                    private val attribution: String, private val responseType: String,
                                    private val codeChallengeMethod: String, private val redirectURI: String) :
            BaseNetworkRequest(), AuthorizeEmailRepository {

        // The arguments must follow AuthorizeEmailApi's parameter order, with createUser between
        // codeChallengeMethod and redirectURI. Every value is a String, so a swapped pair still
        // compiles and simply sends the wrong form field.
        override suspend fun getAuthorizeEmailDetails(email: String, createUser: String, codeChallenge: String):
                Either<Failure, AuthorizeEmailDetails> = onNetworkRequest(
                authorizeEmailService.getAuthorizeEmailDetails(clientID, attribution, responseType, email, codeChallengeMethod,
                        createUser, redirectURI, codeChallenge),
                { it.toLoginDetails() }, AuthorizeEmailRaw.empty())
    }
}
