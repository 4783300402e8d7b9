/*
 * Outer composable lambda that hands L3_2.a a content lambda from J0.b_2.b wrapping
 * HomePrivacyScreenContent, which gets the same fragment and ComposeView.
 */
package com.renterio.home.ui.privacy;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class HomePrivacyViewContent implements Function2 {
    public final HomePrivacyFragment $fragment;
    public final ComposeView $this_apply;

    public HomePrivacyViewContent(HomePrivacyFragment homePrivacyFragment, ComposeView composeView) {
        this.$fragment = homePrivacyFragment;
        this.$this_apply = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        j_2 composer2 = (j_2) composer;
        if ((((Number) i).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Only the content slot and the composer vary; the other leading arguments are null or
            // zero, and 1572864 and 63 pass unchanged as the last two.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer2, 142444806, new HomePrivacyScreenContent(this.$fragment, this.$this_apply)), composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
