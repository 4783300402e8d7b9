/*
 * Draws the back button as Compose content: when invoked with a composer and change flags it
 * either skips, or emits an IconButton tagged "ib_back" that runs the stored callback on click and
 * shows the shared close icon held by CombinePastPensionsComposables.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final Function0<Unit> onBackClick;

    public BackButtonContent(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masked flags equal to 2 with a skipping composer mean nothing changed since the last
        // composition, so the previous output is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }else{
            IconButtonKt.IconButton(onBackClick, ModifierExtKt.testTag(Modifier.Companion, "ib_back"), false, null, CombinePastPensionsComposables.closeIconLambda, composer, 24576, 12);

        }

        return Unit.INSTANCE;
    }
}
