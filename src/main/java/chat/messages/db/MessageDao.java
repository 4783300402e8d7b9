/*
 * Declares message storage operations as coroutine-style calls that take a Continuation, plus a
 * Flow that streams the full message list.
 */
package chat.messages.db;

import com.renterio.chat.domain.models.Message;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface MessageDao {

    Object clear(@NotNull Continuation<? super Unit> continuation);

    Object insert(@NotNull List<Message> list, @NotNull Continuation<? super Unit> continuation);

    Object count(@NotNull Continuation<? super Integer> continuation);

    @NotNull
    Flow<List<Message>> getAll();
}
