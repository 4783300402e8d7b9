/*
 * User actions on the explainer screen, one singleton per action. Each nested class has a private
 * constructor and a shared instance, an equals that matches any object of the same class, a fixed
 * hashCode and a toString naming the action, so events compare and print by kind alone.
 */
package com.renterio.funds.onboarding.ui.explainer;

import org.jetbrains.annotations.NotNull;

public interface BriteRenExplainerEvent {
    final class OnCtaPressed implements BriteRenExplainerEvent {
        @NotNull
        public static final OnCtaPressed instance = new OnCtaPressed();

        private OnCtaPressed() {
        }

        @Override
        public final boolean equals(Object obj) {
            // The constructor is private, so instance is the only OnCtaPressed this code makes;
            // equals is true for it and false for null or any other event.
            return this == obj || (obj instanceof OnCtaPressed);
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every equal object is the
            // same instance.
            return 1707675690;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCTAPressed";
        }
    }

    final class OnFscsDisclaimerPressed implements BriteRenExplainerEvent {
        @NotNull
        public static final OnFscsDisclaimerPressed instance = new OnFscsDisclaimerPressed();

        private OnFscsDisclaimerPressed() {
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof OnFscsDisclaimerPressed);
        }

        @Override
        public final int hashCode() {
            // Each class returns its own constant, so the four nested events hash to distinct
            // values.
            return -1845065134;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnFscsDisclaimerPressed";
        }
    }

    final class OnRetryPressed implements BriteRenExplainerEvent {
        @NotNull
        public static final OnRetryPressed instance = new OnRetryPressed();

        private OnRetryPressed() {
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof OnRetryPressed);
        }

        @Override
        public final int hashCode() {
            return 1206411922;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnRetryPressed";
        }
    }

    final class OnSnackBarErrorShown implements BriteRenExplainerEvent {
        @NotNull
        public static final OnSnackBarErrorShown instance = new OnSnackBarErrorShown();

        private OnSnackBarErrorShown() {
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof OnSnackBarErrorShown);
        }

        @Override
        public final int hashCode() {
            return 577666790;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnSnackBarErrorShown";
        }
    }
}
