/*
 * Chat access through four suspend calls, each resolving via its Continuation to an Either of a
 * Failure or a value. One synchronous observeMessages returns its Either at once, wrapping a Flow
 * of message lists.
 */
package app.chat.repository;

import com.renterio.chat.domain.models.ChatDetails;
import com.renterio.chat.domain.models.Message;
import com.renterio.chat.domain.models.MessageButton;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ChatRepository {

    Object clearHistory(@NotNull Continuation<? super Either<? extends Failure, Unit>> cont);

    /**
     * The Either is returned before any collection starts, so a Failure here means no Flow was
     * obtained at all.
     */
    @NotNull
    Either<Failure, Flow<List<Message>>> observeMessages();

    Object getChatDetails(@NotNull Continuation<? super Either<? extends Failure, ChatDetails>> cont);

    Object fetchChatDetails(@NotNull Continuation<? super Either<? extends Failure, ChatDetails>> cont);

    Object sendButtonAction(@NotNull MessageButton button, @NotNull Continuation<? super Either<? extends Failure, ? extends List<Message>>> cont);
}
