/*
 * Declares a Retrofit GET endpoint that fetches name suggestions for one user.
 */
package com.renterio.app.features.card.service

import com.renterio.app.features.card.entities.NameSuggestionsRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

private const val VERSION = "v1"
private const val USER_PATH = "user_id"
private const val CARDS_RESOURCE = "${VERSION}/cards"
/**
 * Resolves to v1/cards/{user_id}/name_suggestions, and Retrofit fills the placeholder from the
 * annotated userId.
 */
private const val NAME_SUGGESTIONS = "${CARDS_RESOURCE}/{$USER_PATH}/name_suggestions"

interface CardsApi {
    @GET(NAME_SUGGESTIONS)
    fun getNameSuggestions(@Path(USER_PATH) userId: String): Call<NameSuggestionsRaw>
}
