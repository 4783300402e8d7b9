package com.renterio.app.features.chat.usecase

import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.repository.ChatRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Use case for sending a message to the chat the authenticated requester is in.
 */
class SendChatMessagesUseCase(
    private val chatRepository: ChatRepository
) : UseCase<List<Message>, SendChatMessagesUseCase.Params>() {

    /**
     * Only the tapped button is forwarded. The repository returns either the message list or a
     * Failure.
     */
    override suspend fun run(params: Params): Either<Failure, List<Message>> =
        chatRepository.sendChatMessages(params.messageButton)

    /**
     * Wraps the button so the generic UseCase gets a single params object.
     */
    data class Params(val messageButton: MessageButton)
}
