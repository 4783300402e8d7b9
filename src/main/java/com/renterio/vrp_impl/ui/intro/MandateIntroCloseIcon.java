/*
 * Draws one icon chosen by showBackIcon: ic_back when true and ic_cross when false. The icon is
 * loaded through n1.d_2.a and drawn with M_2.a.
 */
package com.renterio.vrp_impl.ui.intro;

import B0.j_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

public final class MandateIntroCloseIcon implements Function2 {

	public final boolean showBackIcon;

	public MandateIntroCloseIcon(final boolean showBackIcon) {
		this.showBackIcon = showBackIcon;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObject, Object changed) {
		W0.c_2 painter;
		j_2 composer = (j_2) composerObject;
		if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
			composer.D();
		} else {
			composer.v(1939012051);
			if (this.showBackIcon) {
				composer.v(-923589794);
				painter = n1.d_2.a(composer, DrawableRes.ic_back);
				composer.I();
			} else {
				composer.v(-923528259);
				painter = n1.d_2.a(composer, DrawableRes.ic_cross);
				composer.I();
			}
			composer.I();
			// The painter from whichever branch ran is the only argument that changes between
			// calls; 56 and 124 stay fixed.
			M_2.a(painter, "", null, null, null, 0.0F, null, composer, 56, 124);
		}
		return Unit.INSTANCE;
	}
}
