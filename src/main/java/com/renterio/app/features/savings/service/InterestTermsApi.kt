/*
 * Declares the interest-terms endpoint and puts interestProduct, URL-encoded by Retrofit, into
 * {product}. The path has no leading slash, so it resolves against the base URL's path.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.InterestTermsRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

private const val INTEREST_TERMS = "v1/interest/{product}/terms"
private const val PRODUCT_PATH = "product"

interface InterestTermsApi {

    @GET(INTEREST_TERMS)
    fun getInterestTerms(@Path(PRODUCT_PATH) interestProduct: String): Call<InterestTermsRaw>
}
