/*
 * Declares suspending storage for frequency options info. `load` resumes with a stored record and
 * `save` writes one; both complete through the given continuation.
 */
package com.renterio.investments.order.frequencypicker.data.local;

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FrequencyOptionsDao {
    Object load(@NotNull Continuation<? super FrequencyOptionsInfo> continuation);

    Object save(@NotNull FrequencyOptionsInfo frequencyOptionsInfo, @NotNull Continuation<? super Unit> continuation);
}
