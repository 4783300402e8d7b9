/*
 * Use case that sends a message button's action through ChatRepository and hands back the
 * repository's result.
 */
package chat

import app.chat.repository.ChatRepository
import com.renterio.chat.domain.models.Message
import com.renterio.chat.domain.models.MessageButton
import com.renterio.rest.interactor.UseCase

class GetMessagesByButton(
    val chatRepository: ChatRepository,
) : UseCase<List<Message>, GetMessagesByButton.Params>() {

    data class Params(
        val messageButton: MessageButton,
    )

    /**
     * Passes the repository result through unchanged, typed as Any?.
     */
    override suspend fun run(params: Params): Any? {
        return chatRepository.sendButtonAction(params.messageButton)
    }
}
