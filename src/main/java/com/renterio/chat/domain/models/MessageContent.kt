/*
 * A common supertype for message payloads, each reporting which MessageType it carries.
 */
package com.renterio.chat.domain.models

interface MessageContent {
    val messageType: MessageType
}
