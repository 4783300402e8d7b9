package com.renterio.config.repository;

import com.renterio.config.models.FeatureFlag;

import coroutines.Continuation;

import flow.StateFlow3;

import org.jetbrains.annotations.NotNull;

/**
 * Answers questions about several flags at once, and exposes the flags as observable state.
 */
public interface FeatureFlagGate {
    /**
     * Suspends; the Boolean arrives through the continuation.
     */
    Object isAllEnabled(@NotNull FeatureFlag[] featureFlagArr, @NotNull Continuation<? super Boolean> continuation);

    Object isAnyEnabled(@NotNull FeatureFlag[] featureFlagArr, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    StateFlow3 observeFlags();
}
