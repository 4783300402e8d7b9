/*
 * Holds a chat response with nullable snake_case fields and reduces it to a ChatDetails. The
 * conversion reads only unread_message_count, and every field stays private.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.ui.utils.empty

data class GetChatResponseRaw(
    private val channel: String? = null,
    private val id: String? = null,
    private val primary: Any? = null,
    private val identities: List<IdentityRaw>? = null,
    private val last_read_at: String? = null,
    private val created_at: String? = null,
    private val unread_message_count: Int? = null
) {
    /**
     * A missing unread count becomes 0, so a response without unread_message_count yields
     * ChatDetails with zero unread messages.
     */
    fun toChatDetails(): ChatDetails = ChatDetails(
        unreadMessagesCount = unread_message_count ?: 0
    )

    companion object {
        fun empty(): GetChatResponseRaw = GetChatResponseRaw(
            channel = String.empty(),
            id = String.empty(),
            primary = String.empty(),
            identities = listOf(),
            last_read_at = String.empty(),
            created_at = String.empty(),
            unread_message_count = 0
        )
    }
}
