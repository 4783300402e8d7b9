package com.renterio.app.features.chat.usecase

import com.renterio.app.features.chat.repository.ChatRepository
import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Use case for updating the details of the chat the authenticated requester is in.
 */
class UpdateChatDetailsUseCase(
    private val chatRepository: ChatRepository
) : UseCaseWithoutParams<ChatDetails>() {

    /**
     * Takes no input, and the PUT sends no body, so nothing here shapes the update.
     */
    override suspend fun run() = chatRepository.updateChatDetails()
}
