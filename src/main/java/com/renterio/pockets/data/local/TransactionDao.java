/*
 * A data-access contract for stored transactions: insert and deleteAll are suspend-style calls
 * that take a Continuation, while observeById returns a Flow for the transaction with the given
 * id.
 */
package com.renterio.pockets.data.local;

import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TransactionDao {

    public Object insert(@NotNull Transaction transaction, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    public Flow<Transaction> observeById(@NotNull String id);

    public Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
