/*
 * Renders the cancellation survey inside a bottom sheet. Each non-skipped call reads the sheet's
 * SurveyViewModel, turns its uiState into a holder through b_2.a with the composer, and takes the
 * current SurveyState from that holder. It passes this state to
 * CancellationSurveyScreen.SurveyContent with three callbacks: a SurveyActionCallback bound to the
 * sheet, an ActionCallback tying the listener to the sheet, and a wrapper around the view model.
 */
package com.renterio.feedback_forms.ui.cancellation_survey;

import B0.j_2;

import Q2.b_2;

import app.spend.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancellationSurveyContent implements Function2 {
    /**
     * Passed into the ActionCallback together with the sheet; this class never calls it directly.
     */
    public final CancellationSurveyListener $listener;
    public final CancellationSurveyBottomSheet $sheet;

    public CancellationSurveyContent(CancellationSurveyBottomSheet cancellationSurveyBottomSheet, CancellationSurveyListener cancellationSurveyListener) {
        this.$sheet = cancellationSurveyBottomSheet;
        this.$listener = cancellationSurveyListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            CancellationSurveyBottomSheet cancellationSurveyBottomSheet = this.$sheet;
            // getValue() takes the state at this moment, so later changes appear only when this
            // content runs again.
            SurveyState surveyState = (SurveyState) b_2.a(((SurveyViewModel) cancellationSurveyBottomSheet.viewModel.getValue()).uiState, composer).getValue();
            CancellationSurveyBottomSheet$1$2$1$1 cancellationSurveyBottomSheet$1$2$1$1 = new CancellationSurveyBottomSheet$1$2$1$1((SurveyViewModel) cancellationSurveyBottomSheet.viewModel.getValue());
            CancellationSurveyScreen.SurveyContent(surveyState, new SurveyActionCallback(cancellationSurveyBottomSheet, 0), new ActionCallback(22, this.$listener, cancellationSurveyBottomSheet), cancellationSurveyBottomSheet$1$2$1$1, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
