/*
 * Keeps J0.a_2 wrappers as static fields so other files can pass them as content: SpacerContent
 * wraps LegalStuffSpacerContent and DocumentListContent wraps LegalStuffDocumentListContent, each
 * built once at class initialisation with a fixed integer argument.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import org.jetbrains.annotations.NotNull;

public final class LegalStuffComposables {

    @NotNull
    public static final LegalStuffComposables Instance = new LegalStuffComposables();

    @NotNull
    public static final J0.a_2 SpacerContent = new J0.a_2(713014696, false, LegalStuffSpacerContent.Instance);
    @NotNull
    public static final J0.a_2 DocumentListContent = new J0.a_2(444792010, false, LegalStuffDocumentListContent.Instance);

    static {
        // The third lambda is built but not kept in a field.
        new J0.a_2(1843113358, false, LegalStuffButtonContent.Instance);
    }

}
