/*
 * Shared type for legal name UI states; the nested Default and LegalNameIdle are data-free
 * singletons that implement it.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

public interface LegalNameUiState {
    final class Default implements LegalNameUiState {
        @NotNull
        public static final LegalNameUiState.Default INSTANCE = new LegalNameUiState.Default();

        private Default() {}
    }
}
