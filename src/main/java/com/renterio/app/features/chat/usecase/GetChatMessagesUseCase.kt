package com.renterio.app.features.chat.usecase

import com.renterio.app.features.chat.repository.ChatRepository
import com.renterio.app.features.chat.models.Message
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Use case for retrieving the messages of the chat the authenticated requester is in.
 */
class GetChatMessagesUseCase(
    private val chatRepository: ChatRepository
) : UseCaseWithoutParams<List<Message>>() {

    /**
     * Returns the repository result unchanged. No filtering or paging is done here.
     */
    override suspend fun run() = chatRepository.getChatMessages()
}
