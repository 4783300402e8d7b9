/*
 * Holds a chat response as decoded from JSON; every property is nullable and defaults to null, so
 * a key missing from the JSON still decodes.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChatResponseRaw(
    val channel:              String? = null,
    val id:                   String? = null,
    val primary:              Any?    = null,
    val identities:           List<IdentityRaw>? = null,
    val last_read_at:         String? = null,
    val created_at:           String? = null,
    val unread_message_count: Int? = null,
) {
    companion object {
        /**
         * Gives empty strings, an empty list and a zero count in place of the nulls.
         */
        fun defaultInstance() = GetChatResponseRaw(
            channel = "",
            id = "",
            primary = "",
            identities = emptyList(),
            last_read_at = "",
            created_at = "",
            unread_message_count = 0,
        )
    }
}
