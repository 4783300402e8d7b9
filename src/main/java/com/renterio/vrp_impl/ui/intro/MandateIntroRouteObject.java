/*
 * Provides one MandateIntroRoute value through INSTANCE. The private constructor prevents creating
 * any other.
 */
package com.renterio.vrp_impl.ui.intro;

import org.jetbrains.annotations.NotNull;

public final class MandateIntroRouteObject implements MandateIntroRoute {
	@NotNull
	public static final MandateIntroRouteObject INSTANCE = new MandateIntroRouteObject();

	private MandateIntroRouteObject() {
		super();

	}
}
