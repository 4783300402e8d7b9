/*
 * Holds shared wrappers, each pairing a fixed int key and false with one stateless content
 * instance. EditIconContent and ScaffoldContent reuse these fields instead of building wrappers on
 * each invoke.
 */
package com.renterio.watchlist_impl.ui.details.components;

import org.jetbrains.annotations.NotNull;

public final class DetailsComposables {

    @NotNull
    public static final DetailsComposables INSTANCE = new DetailsComposables();

    @NotNull
    public static final J0.a_2 progressContent = new J0.a_2(2125255868, false, ProgressContent.INSTANCE);

    @NotNull
    public static final J0.a_2 editIconContent = new J0.a_2(-58539708, false, EditIconContent.INSTANCE);

    /**
     * Despite its name, this wraps ActionContent, which ScaffoldContent hands to L3_2.a.
     */
    @NotNull
    public static final J0.a_2 scaffoldContent = new J0.a_2(1064952065, false, ActionContent.INSTANCE);

    static {
        new J0.a_2(2043932357, false, ScaffoldContent.INSTANCE);
    }
}
