/*
 * Builds the cancel-success content from a CancelSuccessFragment. It takes the fragment's view
 * model, wraps it in a callback and calls CancelSuccessScreen with that callback. The
 * CancelSuccessScreen class creates this object as the content of its L3_2.a wrapper.
 */
package com.renterio.vrp_impl.ui.cancel;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelSuccessBody implements Function2 {

	public final CancelSuccessFragment fragment;

	public CancelSuccessBody(final CancelSuccessFragment cancelSuccessFragment) {
		this.fragment = cancelSuccessFragment;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObject, Object changed) {
		CancelViewModel cancelVm;
		Function0 onRetry;
		j_2 composer = (j_2) composerObject;
		if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
			composer.D();
		} else {
			// getViewModel is called again on every run that is not skipped, so each new callback
			// wraps the view model the fragment returns at that moment.
			cancelVm = ((CancelViewModel) this.fragment.getViewModel());
			onRetry = new CancelSuccessFragment$onCreateView$2$1$1$1$1(cancelVm);
			// The constants 0 and 1 come before the composer, and null takes the slot before the
			// callback.
			CancelSuccessKt.CancelSuccessScreen(0, 1, composer, null, onRetry);
		}
		return Unit.INSTANCE;
	}

}
