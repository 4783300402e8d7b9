/*
 * Defines the event values handed to the Function1 that SplashCallbackHost holds; no nested class
 * carries data, so an event conveys only which type it is.
 */
package com.renterio.funds.onboarding.ui.splash;

import org.jetbrains.annotations.NotNull;

/**
 * Four events, each a singleton with a private constructor, so identity comparison tells them
 * apart.
 */
public interface SplashEvent {

    /**
     * Each class has no fields and exactly one instance, so an instanceof check and an == check
     * against Instance give the same answer.
     */
    public static final class SplashEventStart implements SplashEvent {

        @NotNull
        public static final SplashEventStart Instance = new SplashEventStart();

        private SplashEventStart() {
        }
    }

    public static final class SplashEventContinue implements SplashEvent {

        @NotNull
        public static final SplashEventContinue Instance = new SplashEventContinue();

        private SplashEventContinue() {
        }
    }

    public static final class SplashEventSkip implements SplashEvent {

        @NotNull
        public static final SplashEventSkip Instance = new SplashEventSkip();

        private SplashEventSkip() {
        }
    }

    public static final class SplashEventRetry implements SplashEvent {

        @NotNull
        public static final SplashEventRetry Instance = new SplashEventRetry();

        private SplashEventRetry() {
        }
    }
}
