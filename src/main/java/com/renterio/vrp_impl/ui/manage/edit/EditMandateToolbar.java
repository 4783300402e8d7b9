/*
 * Draws the edit-mandate top bar through AppBarKt.showTitleToolbar. It uses a localized title, a
 * float read from the state holder, a shared back icon, and the click callback given at
 * construction.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import B0.j_2;
import B0.m1_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class EditMandateToolbar implements Function2 {
	public final Function0<Unit> onBackClick;
	public final m1_2<I1.g_2> toolbarStateProvider;

	public EditMandateToolbar(
		Function0<Unit> function0,
		m1_2<I1.g_2> mutableState
	) {
		this.onBackClick = function0;
		this.toolbarStateProvider = mutableState;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer = (j_2) composerArg;
		int $changed = ((Number) changedArg).intValue();
		if ((($changed & 11) != 2) || !composer.i()) {
			String string = n1.e_2.e(
				composer,
				StringResourceIds.vrpIntro_toolbarTitle
			);
			// Read inside invoke, so each run picks up the holder's current value; field a of the
			// I1.g_2 value becomes the second argument.
			float f = toolbarStateProvider.getValue().a;
			ComposableSingletons$EditMandateScreenKt.INSTANCE.getClass();
			AppBarKt.showTitleToolbar(
				null,
				f,
				string,
				null,
				0L,
				0L,
				false,
				null,
				ComposableSingletons$EditMandateScreenKt.backIconLambda,
				onBackClick,
				composer,
				100663296,
				249
			);
		} else {
			composer.D();
		}
		return Unit.INSTANCE;
	}
}
