/*
 * Draws TopBarKt.TopBar from the stored Content's title, a width from
 * ListItemUtils.clampedWidthFromScope on the t0_2 style, and a click callback wrapping onAction.
 * The callback is an IndexedLambda over onAction; it is stored with composer.p and reused from
 * composer.w until composer.J reports that onAction changed.
 */
package com.renterio.quasarex.ui.splash;

import B0.j_2;

import b0.t0_2;

import com.renterio.investments.order.orderpreview.compose.IndexedLambda;
import com.renterio.quasarex.ui.splash.components.TopBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the top bar for a {@link SplashView.Content} state.
 */
public final class SplashContentRenderer implements Function2 {

    public final SplashView.Content content;
    public final t0_2 itemStyle;
    public final Function1<SplashEvent, Unit> onAction;

    public SplashContentRenderer(SplashView.Content content, t0_2 itemStyle,
                          Function1<? super SplashEvent, Unit> onAction) {
        this.content = content;
        this.itemStyle = itemStyle;
        // Unchecked cast from the wildcard parameter type; it only changes the static type, not
        // the stored object.
        this.onAction = (Function1<SplashEvent, Unit>) onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        // Example: a flags value of 2 or 6 gives 2 after & 11, and if composer.i() is also true
        // only composer.D() runs and TopBar is skipped; a value of 3 gives 3 and the bar is drawn.
        if ((((Number) p2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String str = content.title;
            float w = ListItemUtils.clampedWidthFromScope(itemStyle);
            composer.v(1089944265);
            Function1<SplashEvent, Unit> sendEvent = onAction;
            boolean changed = composer.J(sendEvent);
            Object rememberedValue = composer.w();
            if (changed || rememberedValue == j_2.a_2.b) {
                rememberedValue = new IndexedLambda(sendEvent, 20);
                composer.p(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.I();
            TopBarKt.TopBar(str, w, function0, composer, 0);
        }
        return Unit.a;
    }
}
