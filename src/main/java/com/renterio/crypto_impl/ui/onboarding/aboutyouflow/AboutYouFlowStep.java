/*
 * Marks the steps of the about-you onboarding flow, from a first through a third step to a final
 * step. Each step is a stateless singleton reached through INSTANCE, so code holding a step can
 * tell which step it is but not any answers entered.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow;

import org.jetbrains.annotations.NotNull;

public interface AboutYouFlowStep {

    final class AboutYouFlowStepFirst implements AboutYouFlowStep {

        @NotNull
        public static final AboutYouFlowStepFirst INSTANCE = new AboutYouFlowStepFirst();
        private AboutYouFlowStepFirst() {
            super();
        }
    }

    final class AboutYouFlowStepSecond implements AboutYouFlowStep {

        @NotNull
        public static final AboutYouFlowStepSecond INSTANCE = new AboutYouFlowStepSecond();
        private AboutYouFlowStepSecond() {
            super();
        }
    }

    final class AboutYouFlowStepThird implements AboutYouFlowStep {

        @NotNull
        public static final AboutYouFlowStepThird INSTANCE = new AboutYouFlowStepThird();
        private AboutYouFlowStepThird() {
            super();
        }
    }

    /**
     * The final step is its own type, so it can be told apart from the numbered steps by type
     * alone.
     */
    final class AboutYouFlowStepFinal implements AboutYouFlowStep {

        @NotNull
        public static final AboutYouFlowStepFinal INSTANCE = new AboutYouFlowStepFinal();
        private AboutYouFlowStepFinal() {
            super();
        }
    }
}
