/*
 * Lays out the transfer setup screen from a State snapshot, an alignment holder, a scroll state
 * and two callbacks. alignmentState's value is read each time the toolbar lambda runs, not once
 * when this object is built. The scroll state and onAction go only to the content lambda. onBack
 * goes only to showTitleToolbar.
 */
package com.renterio.transfer_impl.ui.setup;

import B0.m1_2;

import Z.O_2;
import Z.o0_2;
import Z.q0_2;

import b0.t0_2;

import com.renterio.transfer_impl.ui.setup.models.TransferSetupView;
import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.G2_2;

/**
 * Body of the transfer setup screen. It builds the topBar and content lambdas, passes them to
 * G2_2.b, then shows loadingIndicatorLambda with enter and exit transitions while loading is
 * OVERLAY.
 */
public final class TransferSetupBody implements Function2 {
    public final TransferSetupView.State state;
    /**
     * Holder whose current value supplies the toolbar alignment; it is read inside the toolbar
     * lambda rather than here.
     */
    public final m1_2<I1.g_2> alignmentState;
    public final Function1<TransferSetupView.UIAction, Unit> onAction;
    public final Function0<Unit> onBack;
    public final t0_2 scrollState;

    public TransferSetupBody(TransferSetupView.State state, Function0<Unit> function0, m1_2<I1.g_2> mutableState, t0_2 scrollState, Function1<? super TransferSetupView.UIAction, Unit> function1) {
        this.state = state;
        this.onBack = function0;
        this.alignmentState = mutableState;
        this.scrollState = scrollState;
        this.onAction = (Function1<TransferSetupView.UIAction, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
            Function0<Unit> function0 = this.onBack;
            m1_2<I1.g_2> mutableState2 = this.alignmentState;
            TransferSetupView.State state = this.state;
            J0.a_2 topBar = J0.b_2.b(composer, -720685692, new Function2() {
                @Override
                // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj3, Object obj4) {
                    B0.j_2 toolbarComposer = (B0.j_2) obj3;
                    if ((((Number) obj4).intValue() & 0xb) != 2 || !toolbarComposer.i()) {
                        // Reads field a of the held value on each toolbar run, so the latest value
                        // stored in the holder is always used.
                        float alignment = mutableState2.getValue().a;
                        // The title text from state is resolved through n1.e_2.e with the
                        // toolbar's own composer, not the outer one.
                        String title = n1.e_2.e(toolbarComposer, state.getTitle().getText());
                        // TransferSetupComposables.closeIconLambda and onBack are passed as the
                        // last two arguments before the composer.
                        AppBarKt.showTitleToolbar(null, alignment, title, null, 0L, 0L, false, null, TransferSetupComposables.closeIconLambda, function0, toolbarComposer, 100663296, 249);
                    } else {
                        toolbarComposer.D();
                    }
                    return Unit.INSTANCE;
                }
            });
            t0_2 scrollState = this.scrollState;
            Function1<TransferSetupView.UIAction, Unit> function1 = this.onAction;
            // The content lambda is a ScaffoldContentLambda holding state, scrollState and
            // onAction, wrapped by J0.b_2.b.
            J0.a_2 content = J0.b_2.b(composer, 1538991147, new ScaffoldContentLambda(state, scrollState, function1));
            B0.j_2 composer2 = composer;
            G2_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer2, 384, 12582912, 131067);
            TransferSetupView.Loading loading = TransferSetupView.Loading.OVERLAY;
            // True only for Loading.OVERLAY. Any other isLoading() result, including null, passes
            // false to androidx.compose.animation.a_2.f.
            boolean overlayLoading = this.state.isLoading() == loading;
            // Enter and exit transitions come from O_2.d and O_2.e and are created anew on every
            // run of this lambda.
            o0_2 enterOverlayTransition = O_2.d(null, 0.0f, 3);
            q0_2 exitOverlayTransition = O_2.e(null, 3);
            androidx.compose.animation.a_2.f(overlayLoading, null, enterOverlayTransition, exitOverlayTransition, null, TransferSetupComposables.loadingIndicatorLambda, composer2, 200064, 18);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
