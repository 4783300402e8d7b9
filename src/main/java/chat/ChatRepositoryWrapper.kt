package chat

import app.chat.repository.ChatRepository

/**
 * Holds a ChatRepository as one value; adds no behaviour of its own.
 */
class ChatRepositoryWrapper(
    val chatRepository: ChatRepository,
)
