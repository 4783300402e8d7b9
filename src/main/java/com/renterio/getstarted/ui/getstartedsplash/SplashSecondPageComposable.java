/*
 * Renders GetStartedSplash in its Hidden state with the title "Give your bank a brain". It passes
 * EditButtonAction codes 15 and 16 and SwitchFunction codes 24, 25 and 26 as its five handlers. It
 * keeps the shared flag test and composer.D() fallback. It is reached through secondPageContent,
 * which SplashThirdPageComposable wraps.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

import com.renterio.feedback_forms.ui.EditButtonAction;

import com.renterio.crypto_impl.data.remote.SwitchFunction;

public final class SplashSecondPageComposable implements Function2 {

    public static final SplashSecondPageComposable INSTANCE = new SplashSecondPageComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        EditButtonAction editButtonAction2;
        SwitchFunction switchFunction;
        SwitchFunction switchFunction2;
        SwitchFunction switchFunction3;
        if ((i & 11) != 2 || !composer.i()) {
            String title = "Give your bank a brain";
            editButtonAction = new EditButtonAction(15);
            editButtonAction2 = new EditButtonAction(16);
            switchFunction = new SwitchFunction(24);
            switchFunction2 = new SwitchFunction(25);
            switchFunction3 = new SwitchFunction(26);
            // Hidden.INSTANCE is a single shared state object, so no page list is built. Apart
            // from the handler codes, the call is identical to the Loading sample.
            GetStartedSplashKt.GetStartedSplash(z0_2.a(SplashState.Hidden.INSTANCE), title, editButtonAction, editButtonAction2, switchFunction, switchFunction2, switchFunction3, composer, 1797560);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
