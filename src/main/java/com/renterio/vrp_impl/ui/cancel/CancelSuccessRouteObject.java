/*
 * Provides one CancelSuccessRoute value through INSTANCE. The private constructor prevents
 * creating any other.
 */
package com.renterio.vrp_impl.ui.cancel;

import org.jetbrains.annotations.NotNull;

public final class CancelSuccessRouteObject implements CancelSuccessRoute {
	@NotNull
	public static final CancelSuccessRouteObject INSTANCE = new CancelSuccessRouteObject();

	private CancelSuccessRouteObject() {
		super();

	}
}
