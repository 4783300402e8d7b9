/*
 * Holds chat details, with unreadMessagesCount starting at zero when not supplied.
 */
package com.renterio.app.features.chat.models

data class ChatDetails(
    val unreadMessagesCount: Int = 0
)
