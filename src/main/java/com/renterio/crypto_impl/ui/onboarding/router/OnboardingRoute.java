/*
 * Describes where onboarding leads: either no route, or a result that is a success or a failure.
 * Results share the nested OnboardingRouteResult subtype, so code can test for any finished
 * outcome with one instanceof check before telling success from failure. Every route is a
 * stateless singleton.
 */
package com.renterio.crypto_impl.ui.onboarding.router;

import org.jetbrains.annotations.NotNull;

public interface OnboardingRoute {

    final class OnboardingRouteNone implements OnboardingRoute {

        @NotNull
        public static final OnboardingRouteNone INSTANCE = new OnboardingRouteNone();
        private OnboardingRouteNone() {
            super();
        }
    }

    public interface OnboardingRouteResult extends OnboardingRoute {

        final class OnboardingRouteResultSuccess implements OnboardingRouteResult {

            @NotNull
            public static final OnboardingRouteResultSuccess INSTANCE = new OnboardingRouteResultSuccess();
            private OnboardingRouteResultSuccess() {
                super();
            }
        }

        final class OnboardingRouteResultFailure implements OnboardingRouteResult {

            @NotNull
            public static final OnboardingRouteResultFailure INSTANCE = new OnboardingRouteResultFailure();
            private OnboardingRouteResultFailure() {
                super();
            }
        }
    }


}
