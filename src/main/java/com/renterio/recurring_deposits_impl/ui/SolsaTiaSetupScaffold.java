/*
 * Lays out the setup screen through G2_2.b using the caller's modifier and scaffold state. The top
 * bar is a TopBarTitle lambda, the snackbar host is the static one from SetupScreenComposables,
 * and the body is a FeedScreenContent lambda. The SetupState and the event callback reach both the
 * top bar and the body. The Boolean state goes only to the body.
 */
package com.renterio.recurring_deposits_impl.ui;

import B0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.G2_2;
import q0.P2_2;

public final class SolsaTiaSetupScaffold implements Function2 {

    public final N0.g_2 modifier;

    public final P2_2 scaffoldState;

    public final SetupState setupState;

    public final Function1<SetupEvent, Unit> onEvent;

    /**
     * Never read or written here; it is only passed on to FeedScreenContent.
     */
    public final l0_2<Boolean> mutableState;

    public SolsaTiaSetupScaffold(N0.g_2 modifier, P2_2 scaffoldState, SetupState setupState, Function1<? super SetupEvent, Unit> function, l0_2<Boolean> mutableState) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.setupState = setupState;
        this.onEvent = (Function1<SetupEvent, Unit>) function;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            J0.a_2 topBar = J0.b_2.b(composer, -509280338, new TopBarTitle(this.setupState, this.onEvent));
            // The Class returned here is discarded; the next line reads the static snackbarHost
            // field directly.
            SetupScreenComposables.INSTANCE.getClass();
            J0.a_2 snackbarHost = SetupScreenComposables.snackbarHost;
            // Both lambdas are rebuilt by J0.b_2.b, with the fixed keys -509280338 and
            // -1793967193, on each non-skipped call.
            J0.a_2 content = J0.b_2.b(composer, -1793967193, new FeedScreenContent(this.setupState, this.onEvent, this.mutableState));
            G2_2.b(this.modifier, this.scaffoldState, topBar, null, snackbarHost, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 24960, 12582912, 131048);
        }
        return Unit.INSTANCE;
    }
}
