/*
 * Wraps the mandate management screen. On each non-skipped run it gives L3_2.a a lambda from
 * J0.b_2.b that holds a ManageContentLambda built from the stored fragment and view.
 */
package com.renterio.vrp_impl.ui.manage;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class MandateManagementScaffold implements Function2 {
	public final MandateManagementFragment fragment;
	public final ComposeView view;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer2 = (j_2) composerArg;
		int $changed = ((Number) changedArg).intValue();
		if ((($changed & 11) != 2) || !composer2.i()) {
			L3_2.a(
				null,
				null,
				0L,
				0L,
				null,
				0.0F,
				J0.b_2.b(
					composer2,
					2062046227,
					new ManageContentLambda(fragment, view)
				),
				composer2,
				1572864,
				63
			);
		} else {
			composer2.D();
		}
		return Unit.INSTANCE;
	}

	/**
	 * The fields are final and set only here, so every run passes on the same fragment and view.
	 */
	public MandateManagementScaffold(
		MandateManagementFragment fragment2,
		ComposeView composeView2
	) {
		fragment = fragment2;
		view = composeView2;
	}
}
