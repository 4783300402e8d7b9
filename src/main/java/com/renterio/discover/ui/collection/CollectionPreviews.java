/*
 * Builds, in its static initializer, the J0.a_2 wrappers for the collection screen previews. Each
 * wrapper pairs one content singleton with its own integer key and false. The scaffold contents
 * read emptyStatePreview, errorStatePreview and loadedStatePreview back from here.
 */
package com.renterio.discover.ui.collection;

import org.jetbrains.annotations.NotNull;

public final class CollectionPreviews {
    @NotNull
    public static final CollectionPreviews INSTANCE = new CollectionPreviews();
    @NotNull
    public static final J0.a_2 backIconPreview;
    @NotNull
    public static final J0.a_2 emptyStatePreview;
    @NotNull
    public static final J0.a_2 errorStatePreview;
    @NotNull
    public static final J0.a_2 loadedStatePreview;
    @NotNull
    public static final J0.a_2 shimmerPreview;

    static {
        // Each content singleton is paired with a fixed key, and every key in this block is
        // distinct. Keep keys unique when adding a preview.
        ShimmerPlaceholdersContent shimmerContent = ShimmerPlaceholdersContent.INSTANCE;
        shimmerPreview = new J0.a_2(769863219, false, shimmerContent);
        BackIconContent backIconContent = BackIconContent.INSTANCE;
        backIconPreview = new J0.a_2(1572701601, false, backIconContent);
        EmptyStateContent emptyStateContent = EmptyStateContent.INSTANCE;
        emptyStatePreview = new J0.a_2(398340595, false, emptyStateContent);
        EmptyStateScaffold emptyStateScaffold = EmptyStateScaffold.INSTANCE;
        new J0.a_2(-744993865, false, emptyStateScaffold);
        ErrorStateContent errorStateContent = ErrorStateContent.INSTANCE;
        // errorStatePreview and loadedStatePreview follow the same pattern as emptyStatePreview.
        // Reading any of these static fields first runs this whole block, so each is set before a
        // scaffold uses it.
        errorStatePreview = new J0.a_2(-747756344, false, errorStateContent);
        ErrorStateScaffold errorStateScaffold = ErrorStateScaffold.INSTANCE;
        new J0.a_2(-1831386236, false, errorStateScaffold);
        LoadedStateContent loadedStateContent = LoadedStateContent.INSTANCE;
        loadedStatePreview = new J0.a_2(1782361492, false, loadedStateContent);
        LoadedStateScaffold loadedStateScaffold = LoadedStateScaffold.INSTANCE;
        new J0.a_2(-1718203568, false, loadedStateScaffold);
    }
}
