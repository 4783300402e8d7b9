package com.renterio.funds.onboarding.ui.splash;

import b0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashCallbackHost implements Function2<B0.j_2, Integer, Unit> {

    public final Function1<SplashEvent, Unit> onEvent;
    public final t0_2 state;

    public SplashCallbackHost(Function1<? super SplashEvent, Unit> function, t0_2 scrollState) {
        this.onEvent = (Function1<SplashEvent, Unit>) function;
        this.state = scrollState;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            $composer.v(547136635);
            // effectFlag is true only when J returns true, because the ternary maps true to 256
            // and false to 0.
            boolean effectFlag = 256 == ($composer.J(this.onEvent) ? 256 : 0);
            Object obj = $composer.w();
            // Reuse the remembered callback unless the handler changed or nothing is cached yet
            if (effectFlag || obj == B0.j_2.a_2.b) {
                obj = new OnEventInvoker(this.onEvent, 0);
                $composer.p(obj);
            }
            // The cast holds for the invoker just built; any other non-Function0 object returned
            // by w would throw ClassCastException here.
            Function0 callback = (Function0) obj;
            $composer.I();
            app.briteren.ui.SplashToolbar.TopBar(0, $composer, this.state, callback);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
