/*
 * Declares a marker interface with no members. MandateIntroRouteObject implements it.
 */
package com.renterio.vrp_impl.ui.intro;

public interface MandateIntroRoute {
}
