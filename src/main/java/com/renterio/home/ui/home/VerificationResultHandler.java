/*
 * Adapts a one-argument Kotlin function: it casts its argument to VerificationState and forwards
 * it to HomeViewModel$onFlowFinished$1.onVerificationFinished, returning that method's result
 * unchanged.
 */
package com.renterio.home.ui.home;

import com.renterio.compliance.ui.verification.VerificationState;

import kotlin.jvm.functions.Function1;

public final class VerificationResultHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException at the cast.
        return HomeViewModel$onFlowFinished$1.onVerificationFinished((VerificationState) obj);
    }
}
