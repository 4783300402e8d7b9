/*
 * Composable lambda that draws HomePrivacyScreen. On each run that is not cut short, it reads
 * privacyState from the fragment's PrivacyViewModel through h_2.c and Q2.b_2.a. It then passes
 * that state, a callback built from the ComposeView and a callback bound to the view model.
 */
package com.renterio.home.ui.privacy;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.h_2;

public final class HomePrivacyScreenContent implements Function2 {
    public final HomePrivacyFragment $fragment;
    public final ComposeView $this_apply;

    public HomePrivacyScreenContent(HomePrivacyFragment homePrivacyFragment, ComposeView composeView) {
        this.$fragment = homePrivacyFragment;
        this.$this_apply = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        j_2 composer2 = (j_2) composer;
        // Flags 2 give 2 & 11 = 2, so when composer2.i() also holds, only D() runs; flags 3 give
        // 3, so the screen is built.
        if ((((Number) i).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            PrivacyScreenState state = (PrivacyScreenState) Q2.b_2.a(h_2.c(((PrivacyViewModel) this.$fragment.getViewModel()).privacyState), composer2).getValue();
            HomePrivacyFragment$onCreateView$1$1$1$1$1 viewModelCallback = new HomePrivacyFragment$onCreateView$1$1$1$1$1((PrivacyViewModel) this.$fragment.getViewModel());
            HomePrivacyScreenKt.HomePrivacyScreen(state, new HomePrivacyFragment$onCreateView$1$1$1$1$2(b4.e_2.a(this.$this_apply)), viewModelCallback, composer2, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
