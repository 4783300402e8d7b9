/*
 * Builds the rule set-up top bar. Unless recomposition is skipped, it shows a title toolbar whose
 * title is looked up from string resources on each draw and whose navigation icon is a
 * NaughtyRuleSetUpNavIcon.
 */
package com.renterio.savers_impl.ui.naughty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.appbar.AppBarKt;
import lambdas.ComposableLambdas;
import res.StringResources;
import app.resources2.StringResourceIds;
import runtime.UiComposer;

public final class NaughtyRuleSetUpTopBar implements Function2 {
    public final Function0<Unit> onBack;

    public NaughtyRuleSetUpTopBar(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onBack passes straight into the nav icon lambda, so tapping that icon calls whatever
            // the parent supplied. All other toolbar arguments are null, zero or false.
            AppBarKt.showTitleToolbar(null, 0.0f, StringResources.stringResource(composer, StringResourceIds.brain_naughtyRuleSetUpTitle), null, 0L, 0L, false, null, ComposableLambdas.create(composer, 1484010385, new NaughtyRuleSetUpNavIcon(this.onBack)), null, composer, 100663296, 763);
        }
        return Unit.INSTANCE;
    }
}
