/*
 * Holds a chat's unread message count, zero when none is given.
 */
package com.renterio.chat.domain.models

data class ChatDetails(
    val unreadMessagesCount: Int = 0
)
