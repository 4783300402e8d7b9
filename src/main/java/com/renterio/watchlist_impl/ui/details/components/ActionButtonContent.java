/*
 * Draws the button that runs a supplied click action. Its enabled flag comes from a supplier and
 * its selected flag is fixed when the object is built. Each invoke builds a modifier, two colors
 * and a button color set. It wraps the click action in a ClickDispatcher, which is kept between
 * invocations unless the stored action is reported changed. It then passes all of these to
 * ButtonKt.Button with the shared addToListButton label content.
 */
package com.renterio.watchlist_impl.ui.details.components;

import ui.button.ButtonKt;

import com.renterio.pockets.ui.list.components.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.C_2;
import q0.V_2;
import q0.g0_2;

public final class ActionButtonContent implements Function2 {

    /**
     * Read on every invoke rather than once, so the button's enabled state follows the supplier's
     * current answer.
     */
    public final Function0<Boolean> $isEnabled;

    public final Function0<Unit> $onClick;

    public final boolean $selected;

    public ActionButtonContent(Function0<Boolean> function0, Function0<Unit> function02, boolean z) {
        this.$isEnabled = function0;
        this.$onClick = function02;
        this.$selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        // Mask 11 keeps bits 0, 1 and 3 of the int argument. The content is built unless that
        // result is exactly 2 and composer2.i() is true. For example, 6 (6 & 11 = 2) can reach the
        // D() branch, while 3 (3 & 11 = 3) always draws.
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 companion = I1.g_2.b;
            N0.g_2 modifier = androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.u(androidx.compose.foundation.layout.o_2.i(modifierCompanion, 16), null, 3), 1.0f);
            long color = p0.v_2.e(A1_2.a, composer2);
            long contentColor = V_2.b(A1_2.a(composer2).g(), composer2);
            C_2 buttonDefaults = C_2.a;
            g0_2 buttonColors = C_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, 31);
            boolean enabled = ((Boolean) this.$isEnabled.invoke()).booleanValue();
            composer2.v(-432490964);
            Function0<Unit> function0 = this.$onClick;
            boolean changed = composer2.J(function0);
            Object object = composer2.w();
            // A new ClickDispatcher built with 10 is made only when J reports the onClick field as
            // changed or w() returns the sentinel B0.j_2.a_2.b; it is then handed to p. Otherwise
            // the object from w() is reused. The calls v(-432490964) and I() bracket this step.
            if (changed || object == B0.j_2.a_2.b) {
                object = new ClickDispatcher(function0, 10);
                composer2.p(object);
            }
            Function0 onClick = (Function0) object;
            composer2.I();
            final J0.a_2 buttonContent = WatchlistAddAssetLambdas.addToListButton;
            // The selected flag goes straight through, while the label is the static
            // addToListButton rather than anything built in this method.
            ButtonKt.Button(onClick, modifier, color, contentColor, enabled, this.$selected, null, null, buttonColors, buttonContent, composer2, 805306416, 192);
        }
        return Unit.INSTANCE;
    }
}
