/*
 * Outer wrapper for the account info screen: on each non-skipped run it gives L3_2.a a J0.b_2.b
 * lambda around a new AccountInfoContent.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AccountInfoScaffold implements Function2 {
	public final AccountInfoFragment fragment;
	public final ComposeView view;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer2 = (j_2) composerArg;
		int $changed = ((Number) changedArg).intValue();
		// When the masked flags equal 2 and composer.i() is true, nothing is built and
		// composer.D() is called instead.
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
					-411440480,
					new AccountInfoContent(
						fragment,
						view
					)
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

	public AccountInfoScaffold(
		AccountInfoFragment fragment2,
		ComposeView composeView
	) {
		fragment = fragment2;
		view = composeView;
	}
}
