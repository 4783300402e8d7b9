/*
 * Holds the shared wrappers for the watchlist details icons and bars, each pairing a fixed int key
 * and false with one stateless content instance. TopBarContent and BottomBarContent read
 * scaffoldContent and bottomBarContent from this class. Class initialization must therefore
 * complete before either of them invokes.
 */
package com.renterio.watchlist_impl.ui.details.components;

import org.jetbrains.annotations.NotNull;

public final class WatchlistComposables {

    @NotNull
    public static final WatchlistComposables INSTANCE = new WatchlistComposables();

    @NotNull
    public static final J0.a_2 moreIconContent = new J0.a_2(-1885648893, false, MoreIconContent.INSTANCE);

    @NotNull
    public static final J0.a_2 backIconContent = new J0.a_2(-601741131, false, BackIconContent.INSTANCE);

    /**
     * Wraps DialogContent, the false-flag top bar.
     */
    @NotNull
    public static final J0.a_2 scaffoldContent = new J0.a_2(1489409047, false, DialogContent.INSTANCE);

    @NotNull
    public static final J0.a_2 bottomBarContent;

    static {
        new J0.a_2(-1758945829, false, TopBarContent.INSTANCE);
        // Assigned in the static block yet still final, so it is set exactly once during class
        // initialization. It wraps ConfirmDialogContent, the true-flag top bar.
        bottomBarContent = new J0.a_2(969750020, false, ConfirmDialogContent.INSTANCE);
        new J0.a_2(1388226240, false, BottomBarContent.INSTANCE);
    }
}
