/*
 * Defines suggestion storage as suspend-shaped calls: each of the five methods takes a
 * Continuation $completion and returns Object, the form Kotlin coroutines use. Lookup and single
 * deletion are keyed on a string id.
 */
package com.renterio.suggestions.data.local;

import com.renterio.suggestions.domain.model.Suggestion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SuggestionDao {

    Object deleteAll(@NotNull Continuation<? super Unit> $completion);

    Object getById(@NotNull String id, @NotNull Continuation<? super Suggestion> $completion);

    Object count(@NotNull Continuation<? super Integer> $completion);

    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> $completion);

    Object insert(@NotNull Suggestion suggestions, @NotNull Continuation<? super Unit> $completion);
}
