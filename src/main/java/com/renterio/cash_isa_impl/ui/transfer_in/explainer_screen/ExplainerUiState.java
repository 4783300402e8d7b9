package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

/**
 * Three states with no data; equality is by class, not identity, so any code branching on state
 * must cover Loading, Error and Content.
 */
public interface ExplainerUiState {

    public static final class Content implements ExplainerUiState {

        @NotNull
        public static final Content INSTANCE = new Content();

        private Content() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Content);
        }

        public int hashCode() {
            // The constant hash code agrees with the class-based equals.
            return 1171508836;
        }

        @NotNull
        public String toString() {
            return "Content";
        }
    }

    public static final class Error implements ExplainerUiState {

        @NotNull
        public static final Error INSTANCE = new Error();

        private Error() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Error);
        }

        public int hashCode() {
            return 1116007091;
        }

        @NotNull
        public String toString() {
            return "Error";
        }
    }

    public static final class Loading implements ExplainerUiState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Loading);
        }

        public int hashCode() {
            return 556628775;
        }

        @NotNull
        public String toString() {
            return "Loading";
        }
    }
}
