package com.renterio.fundingsource_impl.data.local;

import com.renterio.fundingsource.domain.models.FundingSource;

import kotlin.Unit;

import lw.l0_2;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Room access to the funding_source table; insert and deleteAll finish through the continuation
 * they are given.
 */
public interface FundingSourceDao {

    @NotNull l0_2 getFundingSources();

    Object insert(@NotNull FundingSource fundingSource, @NotNull Continuation<? super Unit> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
