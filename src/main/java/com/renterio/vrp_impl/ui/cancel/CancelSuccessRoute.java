/*
 * Declares a marker interface with no members. CancelSuccessRouteObject implements it.
 */
package com.renterio.vrp_impl.ui.cancel;

public interface CancelSuccessRoute {
}
