package com.renterio.quasarex.ui.splash;

import org.jetbrains.annotations.NotNull;

/**
 * Each event is a stateless singleton with a private constructor, so compare against INSTANCE. No
 * event carries data.
 */
public interface SplashEvent {

     final class SplashContinue implements SplashEvent {
         @NotNull
         final public static SplashContinue INSTANCE = new SplashContinue();
        private SplashContinue() {}
    };

     final class SplashSkip implements SplashEvent {
         @NotNull
         final public static SplashSkip INSTANCE = new SplashSkip();
        private SplashSkip() {}
    };

     final class SplashRetry implements SplashEvent {
         @NotNull
         final public static SplashRetry INSTANCE = new SplashRetry();
        private SplashRetry() {}
    }
}
