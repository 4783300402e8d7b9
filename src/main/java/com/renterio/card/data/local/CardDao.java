/*
 * Suspend-style contract for the card store. Each method takes a Continuation and returns Object,
 * and the methods count, clear, look up by id, or insert cards.
 */
package com.renterio.card.data.local;

import com.renterio.cardApi.domain.models.Card;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface CardDao {
    Object count(@NotNull Continuation<? super Integer> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object findCardById(@NotNull String str, @NotNull Continuation<? super Card> continuation);

    Object insert(@NotNull Card card, @NotNull Continuation<? super Unit> continuation);
}
