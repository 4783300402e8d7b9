package com.renterio.education.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import Cu.a_2;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

public interface EducationRepository {
    /**
     * Suspending fetch. Each result is either a Failure or UserSegments.
     */
    Object fetchItems(@NotNull a_2<? super f_2<? extends Either<? extends Failure, UserSegments>>> continuation);
}
