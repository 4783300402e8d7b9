/*
 * Defines two singleton action values, Continue and PensionFinder, under one interface so a
 * handler can take either through a single type.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions;

import org.jetbrains.annotations.NotNull;

public interface CombinePastPensionsAction {
    final class Continue implements CombinePastPensionsAction {

        /**
         * Sole instance, built in the static initializer when the class is first loaded; the
         * private constructor keeps other code from creating more.
         */
        @NotNull
        public static final CombinePastPensionsAction.Continue instance;

        private Continue() {
        }

        @Override
        public final boolean equals(Object o) {
            // Any Continue is equal to any other, so equality never depends on which instance is
            // compared.
            if (this == o) {
                return true;
            } else if (!(o instanceof CombinePastPensionsAction.Continue)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed hash matches the equals rule that all Continue values are equal.
            return 2142237532;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Continue";
        }

        static {
            CombinePastPensionsAction.Continue next = new CombinePastPensionsAction.Continue();
            instance = next;
        }
    }

    final class PensionFinder implements CombinePastPensionsAction {

        /**
         * Same singleton pattern as Continue, with its own fixed hash and name.
         */
        @NotNull
        public static final CombinePastPensionsAction.PensionFinder instance;

        private PensionFinder() {
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CombinePastPensionsAction.PensionFinder)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -563761281;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PensionFinder";
        }

        static {
            CombinePastPensionsAction.PensionFinder next = new CombinePastPensionsAction.PensionFinder();
            instance = next;
        }
    }
}
