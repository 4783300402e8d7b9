package com.renterio.cardApi.domain.models

import com.squareup.moshi.JsonClass

/**
 * List of currently supported [CardType]'s that can be obtained, activated and used in the app.
 */
@JsonClass(generateAdapter = false)
enum class CardType {
    /**
     * With generateAdapter false, Moshi maps these constants by name, so renaming one changes the
     * wire value.
     */
    PHYSICAL, VIRTUAL, UNKNOWN
}
