/*
 * Wraps the intro content in L3_2.a. On every run that is not skipped, it creates a
 * MandateIntroContent from the stored fragment, state holder and ComposeView. The three fields are
 * only forwarded, so the content lambda reads them fresh each time.
 */
package com.renterio.vrp_impl.ui.intro;

import B0.j_2;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class MandateIntroScreen implements Function2 {

	public final MandateIntroFragment fragment;

	public final m1_2<IntroUiState> uiState;

	public final ComposeView composeView;

	public MandateIntroScreen(final MandateIntroFragment mandateIntroFragment, final m1_2<IntroUiState> uiState, final ComposeView composeView) {
		this.fragment = mandateIntroFragment;
		this.uiState = uiState;
		this.composeView = composeView;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObject, Object changed) {
		j_2 composer = (j_2) composerObject;
		// The mask 11 keeps bits 0, 1 and 3. For flags 6 that gives 2, so a true composer.i()
		// leads to D() and no wrapper is built.
		if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
			composer.D();
		} else {
			// The content goes through J0.b_2.b keyed by 393044796. The other arguments are null
			// or zero, with trailing 1572864 and 63.
			L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, 393044796, new MandateIntroContent(this.fragment, this.uiState, this.composeView)), composer, 1572864, 63);
		}
		return Unit.INSTANCE;
	}
}
