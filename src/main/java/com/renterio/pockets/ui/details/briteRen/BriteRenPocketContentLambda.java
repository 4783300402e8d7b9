/*
 * Function2 that builds the pocket screen. It reads the view model's state and creates one bottom
 * sheet state, then hands that sheet state to the fragment's back press, display and gesture
 * handlers. Finally it calls K1_2.a with two content lambdas. The same bottomSheetState and
 * uiState objects flow into every later call, so the handlers and both lambdas work on one sheet
 * and one state holder.
 */
package com.renterio.pockets.ui.details.briteRen;

import B0.j_2;
import B0.m1_2;

import T0.f0_2;
import T0.f0_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.K1_2;
import q0.h2_2;
import q0.i2_2;

public final class BriteRenPocketContentLambda implements Function2 {
    public final BriteRenPocketFragment fragment;

    public BriteRenPocketContentLambda(BriteRenPocketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.i()) {
            // uiState is kept as the m1_2 holder rather than its value, so the lambdas built below
            // can call getValue themselves when they run.
            m1_2 uiState = Q2.b_2.a(fragment.getViewModel().state, $composer);

            h2_2 bottomSheetState = K1_2.c(i2_2.Hidden, null,
                    true, $composer,
                    6);

            // Paired with the I() call after closeBottomSheetOnGesture; the three fragment calls
            // sit between the pair.
            $composer.v(-1538076983);
            int stableFlags = h2_2.f;

            fragment.handleBackPress(bottomSheetState, $composer, stableFlags | 64);

            // getValue is read separately for this call and the next, and each result is cast to
            // BriteRenScreenState.
            fragment.displayBottomSheet(bottomSheetState, (BriteRenScreenState) uiState.getValue(), $composer, stableFlags | 512);
            fragment.closeBottomSheetOnGesture(bottomSheetState, (BriteRenScreenState) uiState.getValue(), $composer, stableFlags | 512);
            $composer.I();
            f0_2$a shape = f0_2.a;
            A1_2.a.getClass();
            long color = T0.A_2.c(0.0f, A1_2.a($composer).a());
            // Both content lambdas are created anew on each run and wrapped by J0.b_2.b, each with
            // its own fixed int. The flag argument shifts h2_2.f left by six bits before OR-ing in
            // fixed bits, so a value of 1 would become 64.
            K1_2.a(J0.b_2.b($composer, 636635992, new BriteRenBottomSheetContent(uiState, fragment)), null, bottomSheetState, false, shape, 0.0f, 0L, 0L, color, J0.b_2.b($composer, -1234178881, new BriteRenStateLambda(fragment, uiState)), $composer, (stableFlags << 6) | 0x30006006, 234);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }

}
