/*
 * Declares the suspending operations on stored compliance status: counting rows, reading the
 * status, saving one and deleting every row, each taking a Continuation that receives the result.
 */
package com.renterio.compliance.data.local;

import com.renterio.compliance.domain.models.KycStatusResponse;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface KycStatusDao {
    Object getCount(@NotNull Continuation<? super Integer> continuation);

    Object fetchStatus(@NotNull Continuation<? super KycStatusResponse> continuation);

    Object saveStatus(@NotNull KycStatusResponse kycStatusResponse, @NotNull Continuation<? super Unit> continuation);

    Object clearAll(@NotNull Continuation<? super Unit> continuation);
}
