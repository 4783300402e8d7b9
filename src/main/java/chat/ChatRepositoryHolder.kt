package chat

import app.chat.repository.ChatRepository

/**
 * Holds a ChatRepository as one value; adds no behaviour of its own.
 */
class ChatRepositoryHolder(
    val chatRepository: ChatRepository,
) {
    /** The chat's messages as the repository observes them (ChatViewModel's message list). */
    operator fun invoke() = chatRepository.observeMessages()
}
