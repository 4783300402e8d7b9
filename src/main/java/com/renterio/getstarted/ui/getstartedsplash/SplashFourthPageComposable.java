/*
 * Renders GetStartedSplash in its Loading state with fixed sample inputs: the title "Give your
 * bank a brain", EditButtonAction codes 17 and 18, and SwitchFunction codes 27, 28 and 29. It
 * keeps the shared flag test and composer.D() fallback. It is reached through fourthPageContent,
 * which SplashFifthPageComposable wraps.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

import com.renterio.feedback_forms.ui.EditButtonAction;

import com.renterio.crypto_impl.data.remote.SwitchFunction;

public final class SplashFourthPageComposable implements Function2 {

    public static final SplashFourthPageComposable INSTANCE = new SplashFourthPageComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        EditButtonAction editButtonAction2;
        SwitchFunction switchFunction;
        SwitchFunction switchFunction2;
        SwitchFunction switchFunction3;
        if ((i & 11) != 2 || !composer.i()) {
            String title = "Give your bank a brain";
            editButtonAction = new EditButtonAction(17);
            editButtonAction2 = new EditButtonAction(18);
            switchFunction = new SwitchFunction(27);
            switchFunction2 = new SwitchFunction(28);
            switchFunction3 = new SwitchFunction(29);
            // The argument order follows GetStartedSplashContentComposable: state, title, then the
            // five handlers. Only the state and handler codes change between the splash samples.
            GetStartedSplashKt.GetStartedSplash(z0_2.a(SplashState.Loading.INSTANCE), title, editButtonAction, editButtonAction2, switchFunction, switchFunction2, switchFunction3, composer, 1797560);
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
