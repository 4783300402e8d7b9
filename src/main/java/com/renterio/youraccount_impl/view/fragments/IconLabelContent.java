/*
 * A content function for one icon resource id chosen per instance. Unless skipped, it loads
 * iconRes with n1.d_2.a and passes the result to b0.M_2.a, with an empty string as the second
 * argument.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final int iconRes;

    public IconLabelContent(int i) {
        this.iconRes = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            b0.M_2.a(n1.d_2.a(composer, this.iconRes), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
