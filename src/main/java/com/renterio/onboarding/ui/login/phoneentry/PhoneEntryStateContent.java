/*
 * Chooses what the phone entry screen shows from state.screenState: a loading overlay, an error
 * view with a retry callback, or the main content built from the list state, scope, host state,
 * event handler and padding captured at construction. The fields are final, so a different state
 * needs a new instance. Each branch sits between composer.v with its own key and composer.I.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import b0.t0_2;

import com.renterio.investments.order.orderpreview.compose.EventDispatchAction;

import app.ui.intro.ErrorRetryView;
import app.ui.intro.OnboardingSections;

import compose.ComposeErrors;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.h2_2;

public final class PhoneEntryStateContent implements Function2 {
    public final State2 state;
    /**
     * Receives UI events; both the retry callback and the content send to it.
     */
    public final Function1<PhoneEntryUiEvent, Unit> onEvent;
    public final t0_2 listState;
    public final CoroutineScope scope;
    public final h2_2 hostState;
    public final i0_2 contentPadding;

    public PhoneEntryStateContent(
            State2 state,
            Function1<? super PhoneEntryUiEvent, Unit> onEvent,
            t0_2 listState,
            CoroutineScope scope,
            h2_2 hostState,
            i0_2 contentPadding
    ) {
        this.state = state;
        // The wildcard type is narrowed by an unchecked cast, and erasure means no check happens
        // at runtime.
        this.onEvent = (Function1<PhoneEntryUiEvent, Unit>) onEvent;
        this.listState = listState;
        this.scope = scope;
        this.hostState = hostState;
        this.contentPadding = contentPadding;
    }

    public Object invoke(Object p1, Object p2) {
        B0.j_2 composer = (B0.j_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // A null screenState throws NullPointerException here, as Java switches on enums do.
            switch (this.state.screenState) {
                case LOADING:
                    composer.v(724354730);
                    OnboardingSections.LoadingOverlay(composer, 0);
                    composer.I();
                    break;

                case ERROR: {
                    composer.v(724356065);
                    composer.v(724356437);
                    boolean onEventChanged = composer.J(this.onEvent);
                    Object onRetry = composer.w();
                    // Reuse the remembered retry callback unless the event handler changed
                    remember:
                    {
                        // If onEventChanged is true or composer.w() returned B0.j_2.a_2.b, a new
                        // EventDispatchAction with code 11 is built and handed to composer.p;
                        // otherwise the object from composer.w() is used as is.
                        if (!onEventChanged) {
                            if (onRetry != B0.j_2.a_2.b) break remember;
                        }

                        onRetry = new EventDispatchAction(this.onEvent, 11);
                        composer.p(onRetry);
                    }
                    composer.I();
                    // onRetry is cast to Function0 here, so whatever composer.w() held must
                    // implement it.
                    ErrorRetryView.showErrorRetry((Function0) onRetry, composer, 0);
                    composer.I();
                    break;
                }

                case CONTENT:
                    composer.v(724358490);
                    // The padding is applied to N0.g_2.a_6 through o_2.h, and the content receives
                    // the result as its modifier.
                    N0.g_2 modifier = androidx.compose.foundation.layout.o_2.h(N0.g_2.a_6, this.contentPadding);
                    LoginPhoneEntryContentKt.LoginPhoneEntryContent(
                            this.state,
                            this.listState,
                            this.scope,
                            this.hostState,
                            this.onEvent,
                            modifier,
                            composer,
                            h2_2.f << 9 | 520
                    );
                    composer.I();
                    break;

                default:
                    // Any screenState other than LOADING, ERROR or CONTENT ends here with the
                    // exception from ComposeErrors.noWhenBranchMatched.
                    throw ComposeErrors.noWhenBranchMatched(composer, 724353513);
            }
        }

        return Unit.INSTANCE;
    }
}
