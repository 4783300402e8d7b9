/*
 * Declares an order store. observeOrders returns a Flow of paged RecurringOrdersFeed items, and
 * each of the other four methods takes a String key and reports, through its trailing
 * Continuation, an Either holding either a Failure or the result.
 */
package app.evletix.data;

import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.recurring_deposits.domain.models.SolsaTia;
import com.renterio.recurring_deposits.domain.models.SolsaTiaCreationData;
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface SolsaTiaRepository {
    @NotNull
    Flow<PagingData<RecurringOrdersFeed>> observeOrders();

    Object getOrder(@NotNull String str, @NotNull Continuation<? super Either<? extends Failure, SolsaTia>> continuation);

    Object createOrder(@NotNull String str, @NotNull SolsaTiaCreationData solsaTiaCreationData, @NotNull Continuation<? super Either<? extends Failure, SolsaTia>> continuation);

    Object updateOrder(@NotNull String str, @NotNull SolsaTiaCreationData solsaTiaCreationData, @NotNull Continuation<? super Either<? extends Failure, SolsaTia>> continuation);

    /**
     * Unlike the other keyed calls, success here carries Unit rather than a SolsaTia.
     */
    Object cancelOrder(@NotNull String str, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
