/*
 * Holds the explainer's shared close icon. The static initializer wraps
 * ExplainerCloseIcon.INSTANCE in one J0.a_2 at class load, so all readers of closeIcon get the
 * same object.
 */
package com.renterio.funds.onboarding.ui.explainer.components;

import org.jetbrains.annotations.NotNull;

public final class BriteRenExplainerComponents {
    @NotNull
    public static final BriteRenExplainerComponents INSTANCE = new BriteRenExplainerComponents();

    // Composable lambda that draws the close icon
    @NotNull
    public static final J0.a_2 closeIcon;

    static {
        ExplainerCloseIcon explainerCloseIcon = ExplainerCloseIcon.INSTANCE;
        closeIcon = new J0.a_2(1153204660, false, explainerCloseIcon);
    }
}
