/*
 * Shows the extra-feedback toolbar with AppBarKt.showToolbarWithDefaults. It passes 0.0f as the
 * second argument and a SkipButtonContent built on the same FeedbackFormState holder, wrapped by
 * J0.b_2.b.
 */
package com.renterio.feedback_forms.ui;

import B0.j_2;
import B0.m1_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExtraFeedbackTopBar implements Function2 {
    /**
     * Not read here; it is only forwarded so that SkipButtonContent can read onSkipPressed from
     * the current value.
     */
    public final m1_2<FeedbackFormState> $uiState;

    public ExtraFeedbackTopBar(m1_2<FeedbackFormState> mutableState) {
        this.$uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            AppBarKt.showToolbarWithDefaults(null, 0.0f, J0.b_2.b(composer, -1547719676, new SkipButtonContent(this.$uiState)), null, null, null, composer, 384, 59);
        }
        return Unit.INSTANCE;
    }
}
