/*
 * Field-less legal name UI state; its private constructor leaves INSTANCE as the only value.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

public final class LegalNameIdle implements LegalNameUiState {
    @NotNull
    public static final LegalNameIdle INSTANCE = new LegalNameIdle();

    private LegalNameIdle() {}
}
