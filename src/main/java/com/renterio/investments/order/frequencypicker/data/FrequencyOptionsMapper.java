/*
 * Adapts a raw frequency options response through
 * `FrequencyOptionsRepositoryImpl$getFrequencyOptions$1.toFrequencyOptions`, so the conversion can
 * be passed as a one-argument function.
 */
package com.renterio.investments.order.frequencypicker.data;

import com.renterio.investments.order.frequencypicker.data.entity.FrequencyOptionsResponseRaw;

import kotlin.jvm.functions.Function1;

public final class FrequencyOptionsMapper implements Function1 {
    @Override
    public final Object invoke(Object frequencyOptionResponse) {
        // The cast throws `ClassCastException` when given anything other than a
        // `FrequencyOptionsResponseRaw`.
        return FrequencyOptionsRepositoryImpl$getFrequencyOptions$1.toFrequencyOptions((FrequencyOptionsResponseRaw) frequencyOptionResponse);
    }
}
