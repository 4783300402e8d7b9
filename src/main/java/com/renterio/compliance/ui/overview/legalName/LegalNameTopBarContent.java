/*
 * Composable body that builds the toolbar titled with the kycLegalName_supportingDocumentTitle
 * string. It reads a float from the padding state and wraps onSecondaryClick in a
 * LegalNameAppBarNavigation slot. It then calls showTitleToolbar with
 * AppBarIconComposables.backIconLambda and onBackClick.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;
import B0.m1_2;

import I1.g_2;

import J0.a_2;
import J0.b_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.e_2;

import strings.StringRes;

public final class LegalNameTopBarContent implements Function2 {
    public final Function0<Unit> onBackClick;
    public final m1_2<g_2> paddingState;
    public final Function0<Unit> onSecondaryClick;

    public LegalNameTopBarContent(Function0<Unit> function0, m1_2<g_2> mutableState, Function0<Unit> function1) {
        onBackClick = function0;
        paddingState = mutableState;
        onSecondaryClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read on each composition, so the float follows whatever value paddingState holds at
            // that moment.
            float f = paddingState.getValue().a;
            String string = e_2.e(composer, StringRes.kycLegalName_supportingDocumentTitle);
            // onSecondaryClick, not onBackClick, feeds this navigation slot; onBackClick goes to
            // the callback argument of showTitleToolbar.
            a_2 navigationIcon = b_2.b(composer, -1718267274, new LegalNameAppBarNavigation(onSecondaryClick));
            AppBarIconComposables.instance.getClass();
            AppBarKt.showTitleToolbar(null, f, string, null, 0L, 0L, false, navigationIcon, AppBarIconComposables.backIconLambda, onBackClick, composer, 113246208, 121);
        }
        return Unit.INSTANCE;
    }
}
