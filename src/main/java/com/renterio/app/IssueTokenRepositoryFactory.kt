/*
 * Builds the token issuing repository for the Koin graph from the IssueTokenService that the scope
 * resolves and four Koin string properties, passed in order: grant type, refresh grant type,
 * client id and redirect URI.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.IssueTokenRepository
import com.renterio.app.features.login.service.IssueTokenService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal class IssueTokenRepositoryFactory(private val clientIDKey: String) :
    (Scope, DefinitionParameters) -> IssueTokenRepository {
    override fun invoke(scope: Scope, p1: DefinitionParameters): IssueTokenRepository {
        val networkCall: IssueTokenService = scope.get()
        val grantType = scope.getProperty<String>("grant_type")
        val refreshGrantType = scope.getProperty<String>("refresh_grant_type")
        // Only the client id's property name comes from the constructor.
        val clientID = scope.getProperty<String>(clientIDKey)
        val redirectURI = scope.getProperty<String>("redirect_uri")

        return IssueTokenRepository.IssueTokenNetworkCall(networkCall, grantType, refreshGrantType, clientID, redirectURI)
    }
}
