/*
 * Three singleton UI states, ErrorState, LoadingState and ReadyState, implement one interface.
 * None carries data, so the class alone is the whole state, and comparing with INSTANCE using ==
 * identifies it.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary;

import org.jetbrains.annotations.NotNull;

public interface SummaryUiState {
    public static final class ErrorState implements SummaryUiState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
        }
    }

    public static final class LoadingState implements SummaryUiState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }
    }

    public static final class ReadyState implements SummaryUiState {
        @NotNull
        public static final ReadyState INSTANCE = new ReadyState();

        private ReadyState() {
        }
    }
}
