package com.renterio.education.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface EducationRepository {
    /**
     * Suspending fetch. Each result is either a Failure or UserSegments.
     */
    Object fetchItems(@NotNull Continuation<? super Flow<? extends Either<? extends Failure, UserSegments>>> continuation);
}
