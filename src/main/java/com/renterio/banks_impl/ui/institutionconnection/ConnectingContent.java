/*
 * Keeps a state holder and a ComposeView. Each invocation that passes the flag guard reads the
 * holder's current InstitutionConnectionState and passes it to InstitutionConnectionScreen with an
 * InstitutionConnectingLambda built from the view. ConnectingScreen creates and wraps it.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectingContent implements Function2 {
        public final m1_2<InstitutionConnectionState> $viewState;
        public final ComposeView $composeView;

        public ConnectingContent(m1_2<InstitutionConnectionState> viewState, ComposeView composeView) {
            this.$viewState = viewState;
            this.$composeView = composeView;
        }

        @Override
        public final Object invoke(Object composerObject, Object changed) {
            B0.j_2 composer = (B0.j_2) composerObject;
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
                composer.D();
            } else {
                // The state is read here rather than in the constructor, so each invocation uses
                // whatever value the holder has at that moment.
                InstitutionConnectionScreenKt.InstitutionConnectionScreen(this.$viewState.getValue(), new InstitutionConnectingLambda(this.$composeView, 1), composer, 0);
            }
            return Unit.a;
        }
    }
