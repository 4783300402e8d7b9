/*
 * Wraps optional terms text from a response and maps it to CardTerms, using an empty string when
 * absent.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.CardTerms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTermsRaw(
    val terms:String? = null
) {
    fun toDomain(): CardTerms = CardTerms(terms.orEmpty())
}
