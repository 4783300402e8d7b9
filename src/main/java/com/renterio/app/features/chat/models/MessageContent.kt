/*
 * Defines the shared contract for message content, so each kind reports its own MessageType.
 */
package com.renterio.app.features.chat.models

interface MessageContent {
    val messageType: MessageType
}
