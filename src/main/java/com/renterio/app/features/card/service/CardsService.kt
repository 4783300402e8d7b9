/*
 * Forwards the endpoint call to a Retrofit-generated implementation of the same interface.
 */
package com.renterio.app.features.card.service

import com.renterio.app.features.card.entities.NameSuggestionsRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class CardsService(client: RestClient) : CardsApi {

    /**
     * Created on first request, then reused.
     */
    private val cardsApi by lazy { client.provideRetrofit().create(CardsApi::class.java) }

    override fun getNameSuggestions(userId: String): Call<NameSuggestionsRaw> =
            cardsApi.getNameSuggestions(userId)
}
