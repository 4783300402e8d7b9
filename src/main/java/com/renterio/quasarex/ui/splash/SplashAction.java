/*
 * Declares an empty interface with no methods, so it can serve only as a type marker.
 */
package com.renterio.quasarex.ui.splash;

public interface SplashAction {
}
