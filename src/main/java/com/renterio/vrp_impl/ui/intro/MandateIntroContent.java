/*
 * Renders the intro screen from three inputs supplied by MandateIntroScreen: the fragment, a
 * holder of IntroUiState and the ComposeView. On each run that is not skipped, it reads the
 * current state and wraps the fragment's IntroViewModel in an action callback. It then builds a
 * ComposeViewApplyAction for the view and passes all three to IntroScreen.
 */
package com.renterio.vrp_impl.ui.intro;

import B0.j_2;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MandateIntroContent implements Function2 {

	public final MandateIntroFragment fragment;
	public final m1_2<IntroUiState> uiState;
	public final ComposeView composeView;

	public MandateIntroContent(final MandateIntroFragment mandateIntroFragment, final m1_2<IntroUiState> uiState, final ComposeView composeView) {
		this.fragment = mandateIntroFragment;
		this.uiState = uiState;
		this.composeView = composeView;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObject, Object changed) {
		IntroUiState introUiState;
		j_2 composer = (j_2) composerObject;
		if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
			composer.D();
		} else {
			// The state is read during invoke, so each run renders whatever value the holder gives
			// at that point.
			introUiState = uiState.getValue();
			// The view model is fetched from the fragment's holder on every run and wrapped in a
			// fresh callback.
			MandateIntroFragment$onCreateView$2$1$1$1$1 onAction = new MandateIntroFragment$onCreateView$2$1$1$1$1((IntroViewModel) fragment.viewModel.getValue());
			// The constant 7 is passed as the second constructor argument and does not depend on
			// the state.
			ComposeViewApplyAction composeViewApplyAction = new ComposeViewApplyAction(composeView, 7);
			// The two trailing zeros are passed unchanged as IntroScreen's last int arguments.
			VrpIntroScreenKt.IntroScreen(introUiState, onAction, composeViewApplyAction, composer, 0, 0);
		}
		return Unit.INSTANCE;
	}
}
