package chat.messages.db;

import com.renterio.chat.domain.models.Message;

import java.util.List;

import kotlin.Unit;

import lw.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Storage for chat messages; every method except getAll finishes through the continuation passed
 * as its last argument.
 */
public interface MessageDao {

    Object clear(@NotNull Cu.a_2<? super Unit> continuation);

    Object insert(@NotNull List<Message> list, @NotNull Cu.a_2<? super Unit> continuation);

    Object count(@NotNull Cu.a_2<? super Integer> continuation);

    @NotNull
    l0_2 getAll();
}
