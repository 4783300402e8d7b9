/*
 * Single shared LegalNameMarker value; the private constructor keeps instance the only object of
 * this class.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

public final class LegalNameObject implements LegalNameMarker {
    @NotNull
    public static final LegalNameObject instance = new LegalNameObject();

    private LegalNameObject() {
    }
}
