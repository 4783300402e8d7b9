package account.interest.dao;

import com.renterio.account.domain.models.Account;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Writes take a Continuation and complete asynchronously. Reads return Flows that observe the
 * account table.
 */
public interface AccountDao {
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    Object deleteByIds(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow getAll();

    @NotNull
    Flow getById(@NotNull String id);

    @NotNull
    Flow getPrimaryAccounts();

    Object insert(@NotNull Account account, @NotNull Continuation<? super Unit> continuation);

    Object insertAll(@NotNull List<Account> list, @NotNull Continuation<? super Unit> continuation);
}
