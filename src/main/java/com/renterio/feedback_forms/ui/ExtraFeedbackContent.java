/*
 * Renders FeedbackFormsScreen for an ExtraFeedbackFragment. Each non-skipped call takes the
 * fragment's view model from its viewModel holder, passes the view model's state through h_2.c,
 * and hands the result to FeedbackFormsScreenKt.FeedbackFormsScreen.
 */
package com.renterio.feedback_forms.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.h_2;

public final class ExtraFeedbackContent implements Function2 {
    public final ExtraFeedbackFragment $fragment;

    public ExtraFeedbackContent(ExtraFeedbackFragment extraFeedbackFragment) {
        this.$fragment = extraFeedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The cast assumes the holder yields an ExtraFeedbackViewModel; a value of any other
            // type throws ClassCastException here.
            FeedbackFormsScreenKt.FeedbackFormsScreen(h_2.c(((ExtraFeedbackViewModel) this.$fragment.viewModel.getValue()).state), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
