/*
 * Draws a text button labelled with the string that e_2.e looks up for StringIds.skipButtonKey.
 * Its click action is the onSkipPressed callback of the current FeedbackFormState.
 */
package com.renterio.feedback_forms.ui;

import B0.j_2;
import B0.m1_2;

import ui.button.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.e_2;

import strings.StringIds;

public final class SkipButtonContent implements Function2 {
    public final m1_2<FeedbackFormState> $uiState;

    public SkipButtonContent(m1_2<FeedbackFormState> mutableState) {
        this.$uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // onSkipPressed is read when the button is drawn, so a changed callback reaches the
            // button only on the next non-skipped call.
            TextButtonKt.TextButton(e_2.e(composer, StringIds.skipButtonKey), null, 0L, null, false, null, false, this.$uiState.getValue().onSkipPressed, composer, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
