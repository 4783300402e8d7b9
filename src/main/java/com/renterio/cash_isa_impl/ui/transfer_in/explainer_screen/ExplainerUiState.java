/*
 * Explainer screen states with no payload. ExplainerScreenContent takes the live state from the
 * view model's uiStateFlow, while LoadingContentLambda, ErrorContentLambda, ContentLambda and
 * SecondContentLambda each fix one state when rendering ExplainerScaffold.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

/**
 * Three states with no data; equality is by class, not identity, so any code branching on state
 * must cover LoadingState, ErrorState and ContentState.
 */
public interface ExplainerUiState {

    /**
     * Both ContentLambda and SecondContentLambda render this state; they differ only in the
     * OtpSmsMappingFunction argument, 26 or 27.
     */
    public static final class ContentState implements ExplainerUiState {

        @NotNull
        public static final ContentState INSTANCE = new ContentState();

        private ContentState() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ContentState);
        }

        public int hashCode() {
            return 1171508836;
        }

        @NotNull
        public String toString() {
            return "ContentState";
        }
    }

    /**
     * ErrorContentLambda renders this state with OtpSmsMappingFunction(25); equal values share the
     * one constant hashCode.
     */
    public static final class ErrorState implements ExplainerUiState {

        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ErrorState);
        }

        public int hashCode() {
            return 1116007091;
        }

        @NotNull
        public String toString() {
            return "ErrorState";
        }
    }

    /**
     * LoadingContentLambda renders this state with OtpSmsMappingFunction(24); toString returns the
     * class name as written.
     */
    public static final class LoadingState implements ExplainerUiState {

        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof LoadingState);
        }

        public int hashCode() {
            return 556628775;
        }

        @NotNull
        public String toString() {
            return "LoadingState";
        }
    }
}
