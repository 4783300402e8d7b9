/*
 * Holds four shared a_2 wrappers, each built once during class initialisation around one of the
 * stateless singletons HelpIcon, CloseIcon, Divider and AddressMenuButton, each with its own
 * integer and false.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

import J0.a_2;

public final class DocumentRequirementsComposables {

    @NotNull
    public static final DocumentRequirementsComposables instance = new DocumentRequirementsComposables();

    // *** Composable lambdas ***
    @NotNull
    public static final a_2 helpIcon;

    @NotNull
    public static final a_2 closeIcon;

    @NotNull
    public static final a_2 divider;

    @NotNull
    public static final a_2 menuButton;

    static {
        // HelpIconButton reads helpIcon and DocumentRequirementsTopBar reads closeIcon; class
        // initialisation sets these fields before either read completes.
        HelpIcon helpIconContent = HelpIcon.instance;
        helpIcon = new a_2(361371481, false, helpIconContent);

        CloseIcon closeIconContent = CloseIcon.instance;
        closeIcon = new a_2(-275760492, false, closeIconContent);

        Divider dividerContent = Divider.instance;
        divider = new a_2(-1848103906, false, dividerContent);

        AddressMenuButton menuButtonContent = AddressMenuButton.instance;
        menuButton = new a_2(541425571, false,  menuButtonContent);
    }
}
