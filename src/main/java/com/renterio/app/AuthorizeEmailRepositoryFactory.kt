/*
 * Builds the email authorization repository for the Koin graph: it resolves the
 * AuthorizeEmailService from the scope and reads five Koin string properties. It then passes them
 * to AuthorizeEmailNetworkCall in the constructor's order: client id, attribution, response type,
 * challenge method and redirect URI.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.AuthorizeEmailRepository
import com.renterio.app.features.login.service.AuthorizeEmailService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal class AuthorizeEmailRepositoryFactory(private val clientIDKey: String) :
    (Scope, DefinitionParameters) -> AuthorizeEmailRepository {
    override fun invoke(scope: Scope, p1: DefinitionParameters): AuthorizeEmailRepository {
        val networkCall: AuthorizeEmailService = scope.get()
        // Only this key is set at construction; the other four property names are fixed.
        val clientId = scope.getProperty<String>(clientIDKey)
        val attribution = scope.getProperty<String>("attribution")
        val responseType = scope.getProperty<String>("response_type")
        val codeChallengeMethod = scope.getProperty<String>("code_challenge_method")
        val redirectURI = scope.getProperty<String>("redirect_uri")

        return AuthorizeEmailRepository.AuthorizeEmailNetworkCall(networkCall, clientId, attribution, responseType, codeChallengeMethod, redirectURI)
    }
}
