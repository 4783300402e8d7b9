package com.renterio.quasarex.ui.splash;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton action. Use INSTANCE, because the constructor is private.
 */
public final class SplashInit implements SplashAction {
 @NotNull
 final public static SplashInit INSTANCE = new SplashInit();
 private SplashInit() {}
}
