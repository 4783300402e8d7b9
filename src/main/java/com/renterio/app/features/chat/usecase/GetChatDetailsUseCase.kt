package com.renterio.app.features.chat.usecase

import com.renterio.app.features.chat.repository.ChatRepository
import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Use case for retrieving the details of the chat the authenticated requester is in.
 */
class GetChatDetailsUseCase(private val chatRepository: ChatRepository) : UseCaseWithoutParams<ChatDetails>() {
    /**
     * Returns the repository result unchanged, with no mapping or error handling here.
     */
    override suspend fun run() = chatRepository.getChatDetails()
}
