/*
 * Resolves the terms URL for a country code through TermsUrl's factory, with no repository call
 * and no Either-wrapped failure.
 */
package com.renterio.app.features.login.usecase

import com.renterio.app.features.login.models.TermsUrl
import com.renterio.rest.interactor.SimpleUseCase

class GetTermsUrlUseCase : SimpleUseCase<TermsUrl, GetTermsUrlUseCase.Params>() {
    override suspend fun run(params: Params): TermsUrl = TermsUrl.getTermsUrlFromCountryCode(params.countryCode)

    data class Params(val countryCode: String)
}
