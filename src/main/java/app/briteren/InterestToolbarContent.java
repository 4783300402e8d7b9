/*
 * Draws the interest-calculation toolbar as a Function2 that takes a composer and an int of flags.
 * If flags & 11 equals 2 and composer.i() is true, only composer.D() runs; for example flags 2
 * gives 2 & 11 = 2, while flags 3 gives 3 and takes the full path. On the full path the title, a
 * click handler and topBarState are passed to TopAppBar.
 */
package app.briteren;

import B0.j_2;
import app.spend.ClickActionHandler;
import app.resources2.StringResourceIds2;
import app.ui.topappbar.TopAppBarKt;
import b0.t0_2;
import n1.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InterestToolbarContent implements Function2 {
    public final t0_2 topBarState;
    public final Function0<Unit> onNavigateBack;

    public InterestToolbarContent(t0_2 topBarState, Function0<Unit> onNavigateBack) {
        this.topBarState = topBarState;
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        j_2 composer = (j_2) composerObject;
        if ((((Number) flags).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = e_2.e(composer, StringResourceIds2.briteRenCalculatingInterest_toolbarTitle);
            composer.v(530236532);
            Function0<Unit> function0 = onNavigateBack;
            boolean changed = composer.J(function0);
            Object rememberedValue = composer.w();
            // A new ClickActionHandler wrapping onNavigateBack is built and stored with composer.p
            // only when composer.J(onNavigateBack) returns true or the stored value is j_2.a_2.b;
            // otherwise the earlier handler is reused.
            if (changed || rememberedValue == j_2.a_2.b) {
                rememberedValue = new ClickActionHandler(function0, 3);
                composer.p(rememberedValue);
            }
            Function0 function = (Function0) rememberedValue;
            composer.I();
            TopAppBarKt.TopAppBar(title, topBarState, null, function, composer, 0);
        }
        return Unit.a;
    }
}
