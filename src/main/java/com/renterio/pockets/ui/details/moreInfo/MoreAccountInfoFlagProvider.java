package com.renterio.pockets.ui.details.moreInfo;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class MoreAccountInfoFlagProvider implements Function0 {
    @Override
    public final Object invoke() {
        MoreAccountInfoFragment.Companion companion = MoreAccountInfoFragment.Companion;
        // Every call passes the boxed constant false to parametersOf and returns its result.
        return ParametersHolderKt.parametersOf(Boolean.FALSE);
    }
}
