package com.renterio.pockets.ui.details.moreInfo;

import kotlin.jvm.functions.Function0;

public final class MoreAccountInfoFlagProvider implements Function0 {
    @Override
    public final Object invoke() {
        MoreAccountInfoFragment.Companion companion = MoreAccountInfoFragment.companion;
        // Every call passes the boxed constant false to yx.b_2.a and returns its result.
        return yx.b_2.a(Boolean.FALSE);
    }
}
