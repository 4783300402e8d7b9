/*
 * Holds composable lambdas for the cancellation survey as static singletons. The static
 * initializer wraps CloseIconContent.INSTANCE in an a_2 with a fixed key and stores it in
 * closeIcon, then wraps ProBadgeContent.INSTANCE in the same way. CloseIconContent draws the cross
 * drawable through M_2.a. ProBadgeContent draws ProductSurveyComponents.EndSurveyContent for the
 * PRO product with fixed arguments.
 */
package com.renterio.feedback_forms.ui.cancellation_survey;

import B0.j_2;

import J0.a_2;

import b0.M_2;

import com.renterio.feedback_forms.ui.EditButtonAction;
import com.renterio.subscription.domain.models.Product;

import drawables.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

import org.jetbrains.annotations.NotNull;

public final class CancellationSurveyComposables {

    @NotNull
    public static final CancellationSurveyComposables INSTANCE = new CancellationSurveyComposables();

    @NotNull
    public static final a_2 closeIcon;

    static {
        // Reading INSTANCE loads the nested class first, so each singleton exists before it is
        // wrapped.
        CloseIconContent closeIconContent = CloseIconContent.INSTANCE;
        closeIcon = new a_2(1129655193, false, closeIconContent);
        ProBadgeContent proBadgeContent = ProBadgeContent.INSTANCE;
        new a_2(-427234016, false, proBadgeContent);
    }

    /**
     * Stateless; every non-skipped call builds the end-survey content from constant inputs,
     * creating a new EditButtonAction(1) each time.
     */
    public static final class ProBadgeContent implements Function2 {

        @NotNull
        public static final ProBadgeContent INSTANCE = new ProBadgeContent();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            // Skip when nothing changed and the composer allows skipping.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                ProductSurveyComponents.EndSurveyContent(new EditButtonAction(1), Product.PRO, "31-05-2023", null, composer, 438);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless; each non-skipped call loads DrawableIds.ic_cross through d_2.a and passes it to
     * M_2.a, leaving the remaining arguments null or zero.
     */
    public static final class CloseIconContent implements Function2 {

        @NotNull
        public static final CloseIconContent INSTANCE = new CloseIconContent();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            j_2 composer = (j_2) obj;
            // Skip when nothing changed and the composer allows skipping.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                M_2.a(d_2.a(composer, DrawableIds.ic_cross), null, null, null, null, 0.0f, null, composer, 56, 124);
            }
            return Unit.INSTANCE;
        }
    }
}
