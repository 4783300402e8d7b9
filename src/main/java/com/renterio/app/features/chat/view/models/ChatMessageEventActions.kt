package com.renterio.app.features.chat.view.models

/**
 * Generic signaling for any chat actions
 */
data class ChatMessageEventActions(
    val chatMessageActions: ChatMessageActions,
    val parameter: String? = null
)
