/*
 * Holds a nationality as read from JSON, with three required strings.
 */
package com.renterio.nationalities.data.model

import com.renterio.nationalities.domain.model.Nationality
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalityRaw(
    internal val name: String,
    internal val code: String,
    internal val emoji: String
) {
    companion object {
        /**
         * All three fields are empty strings, giving a placeholder value.
         */
        fun empty(): NationalityRaw = NationalityRaw(
            name = "", code = "", emoji = ""
        )
    }
    /**
     * Renames emoji to flag for the domain model.
     */
    fun toNationality(): Nationality = Nationality(
        name = name,
        code = code,
        flag = emoji
    )
}
