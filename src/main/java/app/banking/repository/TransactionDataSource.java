/*
 * Reads transactions two ways: a paged Flow of PagingData for display, and a one-shot suspend
 * fetch bounded by limit and offset that resolves to an Either of a Failure or a list.
 */
package app.banking.repository;

import com.renterio.banks.domain.models.Transaction;
import com.renterio.banks.domain.models.TransactionBase;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagingData;

/**
 * Source to retrieve and observe transactions.
 */
public interface TransactionDataSource {

    @NotNull
    Flow<PagingData<Transaction>> observeTransactions(String offset);

    /**
     * offset is an int here but a String in observeTransactions, so the two values are not
     * interchangeable.
     */
    Object fetchTransactions(
            int limit,
            int offset,
            String securityId,
            @NotNull Continuation<? super Either<? extends Failure, ? extends List<? extends TransactionBase>>> cont
    );
}
