/*
 * Creates at class load two shared wrappers, one around HelpIconLambda.INSTANCE and one around
 * BackIconLambda.INSTANCE, each a J0.a_2 with its own fixed integer key and false, exposed as
 * static fields.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

/**
 * Icon lambdas used in the legal name app bars.
 */
public final class AppBarIconComposables {
    @NotNull
    public static final AppBarIconComposables INSTANCE = new AppBarIconComposables();
    @NotNull
    public static final J0.a_2 helpIconLambda;
    @NotNull
    public static final J0.a_2 backIconLambda;

    static {
        HelpIconLambda helpIcon = HelpIconLambda.INSTANCE;
        helpIconLambda = new J0.a_2(312248154, false, helpIcon);
        BackIconLambda backIcon = BackIconLambda.INSTANCE;
        backIconLambda = new J0.a_2(79183189, false, backIcon);
    }
}
