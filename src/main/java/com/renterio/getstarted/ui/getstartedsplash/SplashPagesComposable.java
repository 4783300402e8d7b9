/*
 * Renders GetStartedSplash with a two-page Content sample and the title "Give your bank a brain".
 * It passes EditButtonAction codes 13 and 14 and SwitchFunction codes 21, 22 and 23 as its five
 * handlers. It keeps the shared flag test and composer.D() fallback. It is reached through
 * pagesContent, which SplashFirstPageComposable wraps in L3_2.a.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

import yu.p_2;

import com.renterio.feedback_forms.ui.EditButtonAction;

import com.renterio.crypto_impl.data.remote.SwitchFunction;

public final class SplashPagesComposable implements Function2 {

    public static final SplashPagesComposable INSTANCE = new SplashPagesComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        EditButtonAction editButtonAction2;
        SwitchFunction switchFunction;
        SwitchFunction switchFunction2;
        SwitchFunction switchFunction3;
        if ((i & 11) != 2 || !composer.i()) {
            // Each SplashPageItem takes an empty string, AssetType.UNKNOWN, two text strings, the
            // label "Next" and null. The order of items in the list literal is the order of the
            // pages.
            SplashState.Content content = new SplashState.Content(p_2.l(new SplashPageItem("", GetStartedSplashView.AssetType.UNKNOWN, "Zentra uses automation and AI to help you set money aside", "It’s a bit like giving your bank a brain. So that’s what we called it.", "Next", null), new SplashPageItem("", GetStartedSplashView.AssetType.UNKNOWN, "Zentra’s ‘Brain’ is made up of rules", "Use them to control how much money Zentra sets aside for you.", "Next", null)));
            String title = "Give your bank a brain";
            editButtonAction = new EditButtonAction(13);
            editButtonAction2 = new EditButtonAction(14);
            switchFunction = new SwitchFunction(21);
            switchFunction2 = new SwitchFunction(22);
            switchFunction3 = new SwitchFunction(23);
            // The state goes through z0_2.a before GetStartedSplash receives it, just as the
            // Loading and Hidden samples do.
            GetStartedSplashKt.GetStartedSplash(z0_2.a(content), title, editButtonAction, editButtonAction2, switchFunction, switchFunction2, switchFunction3, composer, 1797560);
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
