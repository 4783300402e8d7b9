/*
 * Wraps the cancel-success content in L3_2.a, passing a new CancelSuccessBody for the same
 * fragment as the content, unless the flags skip test holds.
 */
package com.renterio.vrp_impl.ui.cancel;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class CancelSuccessScreen implements Function2 {

	public final CancelSuccessFragment fragment;

	public CancelSuccessScreen(final CancelSuccessFragment cancelSuccessFragment) {
		this.fragment = cancelSuccessFragment;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObject, Object changed) {
		j_2 composer = (j_2) composerObject;
		if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
			composer.D();
		} else {
			// The body goes through J0.b_2.b keyed by -181754584. The remaining arguments are null
			// or zero, with trailing 1572864 and 63, as in the other wrappers.
			L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -181754584, new CancelSuccessBody(this.fragment)), composer, 1572864, 63);
		}
		return Unit.INSTANCE;
	}
}
