package chat

import app.chat.repository.ChatRepository

/**
 * Holds a ChatRepository as one value; adds no behaviour of its own.
 */
class ChatRepositoryWrapper(
    val chatRepository: ChatRepository,
) {
    /** Marks the chat read on the backend and returns its refreshed details (ChatViewModel.updateChatDetails). */
    suspend operator fun invoke() = chatRepository.fetchChatDetails()
}
