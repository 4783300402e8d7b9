/*
 * Chooses what the phone entry step shows from the stored state's screenState. LOADING calls
 * rm.f_2.c, ERROR calls rm.e_2.a with a remembered retry callback, and CONTENT builds a padded
 * modifier and calls SignupPhoneEntryScreenKt2.SignupPhoneEntryScreen. The fields are captured
 * once at construction and read on every invoke.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import B0.j_2;

import N0.g_2;

import b0.t0_2;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.h2_2;

public final class SignupPhoneEntryScreen implements Function2 {
    public final i0_2 contentPadding;
    public final h2_2 focusManager;
    public final Function1<SignupPhoneEntryUiEvent, Unit> onAction;
    public final CoroutineScope scope;
    public final SignupPhoneEntryState state;
    public final t0_2 snackbarHostState;

    /**
     * Parameters are stored under different field names: scrollState becomes snackbarHostState,
     * sheetState becomes focusManager and paddingValues becomes contentPadding.
     */
    public SignupPhoneEntryScreen(SignupPhoneEntryState signupPhoneEntryState, Function1<? super SignupPhoneEntryUiEvent, Unit> function1, t0_2 scrollState, CoroutineScope coroutineScope, h2_2 sheetState, i0_2 paddingValues) {
        this.state = signupPhoneEntryState;
        this.onAction = (Function1<SignupPhoneEntryUiEvent, Unit>) function1;
        this.snackbarHostState = scrollState;
        this.scope = coroutineScope;
        this.focusManager = sheetState;
        this.contentPadding = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // This is the skip check with the condition inverted: states are drawn unless the masked
        // flags equal 2 and composer.i() is true, in which case only composer.D() runs.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.i()) {
            SignupPhoneEntryView$ScreenState screenState = this.state.screenState;
            // Each branch sits between composer.v, called with its own int key, and a matching
            // composer.I. Any screenState outside the three cases throws whatever f6.d_2.e
            // returns.
            switch (screenState) {
                case LOADING:
                    composer.v(-496407294);
                    rm.f_2.c(composer, 0);
                    composer.I();
                    break;
                case ERROR: {
                    composer.v(-496405955);
                    composer.v(-496405583);
                    // composer.J reports whether onAction differs from the value the composer
                    // tracks, and composer.w returns the value stored for this position.
                    boolean changed = composer.J(this.onAction);
                    Object remembered = composer.w();
                    // Recreate the retry callback only when onAction changed or nothing is remembered yet
                    if (changed || remembered == j_2.a_2.b) {
                        // EventDispatchAction with kind 5 wraps onAction as the no-argument retry
                        // callback, and composer.p stores it so later runs with the same onAction
                        // reuse it.
                        remembered = new EventDispatchAction(this.onAction, 5);
                        composer.p(remembered);
                    }
                    Function0 onRetry = (Function0) remembered;
                    composer.I();
                    rm.e_2.a(onRetry, composer, 0);
                    composer.I();
                    break;
                }
                case CONTENT: {
                    composer.v(-496403405);
                    // The modifier comes from g_2.a_6 combined with contentPadding through o_2.h
                    // before the form is drawn.
                    g_2 modifier = androidx.compose.foundation.layout.o_2.h(g_2.a_6, this.contentPadding);
                    int sheetStateBits = h2_2.f;
                    // The last argument places the bits of h2_2.f from bit 9 upward and combines
                    // them with 520.
                    SignupPhoneEntryScreenKt2.SignupPhoneEntryScreen(this.state, this.snackbarHostState, this.scope, this.focusManager, this.onAction, modifier, composer, (sheetStateBits << 9) | 520);
                    composer.I();
                    break;
                }
                default:
                    throw f6.d_2.e(composer, -496408506);
            }
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
