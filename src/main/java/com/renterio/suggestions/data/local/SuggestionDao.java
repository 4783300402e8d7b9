package com.renterio.suggestions.data.local;

import com.renterio.suggestions.domain.model.Suggestion;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes $completion last and returns Object, which is the shape Kotlin gives suspend
 * functions.
 */
public interface SuggestionDao {

    Object deleteAll(@NotNull Cu.a_2<? super Unit> $completion);

    Object getById(@NotNull String id, @NotNull Cu.a_2<? super Suggestion> $completion);

    Object count(@NotNull Cu.a_2<? super Integer> $completion);

    Object deleteById(@NotNull String id, @NotNull Cu.a_2<? super Unit> $completion);

    Object insert(@NotNull Suggestion suggestions, @NotNull Cu.a_2<? super Unit> $completion);
}
