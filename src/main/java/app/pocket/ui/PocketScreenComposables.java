/*
 * Builds, once at class initialization, static a_2 wrappers around the shared lambda singletons,
 * each with its own integer key and false.
 */
package app.pocket.ui;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class PocketScreenComposables {
    @NotNull
    public static final PocketScreenComposables shared = new PocketScreenComposables();
    @NotNull
    public static final a_2 sheetContent;
    @NotNull
    public static final a_2 topBarIcon;

    static {
        CrossIconLambda crossIconLambda = CrossIconLambda.instance;
        // Read by WithdrawalInfoTitleContent as the AppBar argument passed beside onClose.
        sheetContent = new a_2(667028253, false, crossIconLambda);
        DefaultInfoLambda defaultInfoLambda = DefaultInfoLambda.instance;
        // Read by TopBarLambda; the first read of either field runs this initializer.
        topBarIcon = new a_2(794102085, false, defaultInfoLambda);
        TopBarLambda topBarLambda = TopBarLambda.instance;
        new a_2(1566290441, false, topBarLambda);
    }
}
