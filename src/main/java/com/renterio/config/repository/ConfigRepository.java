package com.renterio.config.repository;

import app.coroutines.ContinuationImpl;
import coroutines.Continuation;

import com.renterio.config.models.Feature;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Repository for remote config and feature flags. Each method that ends in a continuation is a
 * compiled suspend function: it returns the result or a suspension marker.
 */
public interface ConfigRepository {
    Object fetchAllConfig(@NotNull ContinuationImpl continuation);

    /**
     * Failures come back as the left side of Either.
     */
    Object fetchConfigUrl(@NotNull Continuation<? super Either<? extends Failure, String>> continuation);

    Object fetchConfigVersion(@NotNull Continuation<? super Either<? extends Failure, String>> continuation);

    Object fetchFeatures(@NotNull Continuation<? super Either<? extends Failure, ? extends List<? extends Feature>>> continuation);

    @NotNull
    ConfigRepositoryImplementation$observeConfig$$inlined$map$1 observeConfig();

    Object syncConfig(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object updateFeature(@NotNull Feature feature, @NotNull ContinuationImpl continuation);
}
