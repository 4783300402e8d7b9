/*
 * Two dataless singleton states; because the constructors are private, each type has exactly one
 * instance, so comparing with == against Instance identifies the state.
 */
package com.renterio.funds.onboarding.ui.splash;

import org.jetbrains.annotations.NotNull;

public interface SplashState {

    public static final class SplashStateIdle implements SplashState {

        @NotNull
        public static final SplashStateIdle Instance = new SplashStateIdle();

        private SplashStateIdle() {
        }
    }

    public static final class SplashStateReady implements SplashState {

        @NotNull
        public static final SplashStateReady Instance = new SplashStateReady();

        private SplashStateReady() {
        }
    }
}
