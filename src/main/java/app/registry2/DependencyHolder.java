/*
 * Holds a single shared instance and a LazyValue that LazyFactory.create builds from a
 * ValueSupplier made with 23. Both are set once when the class initializes.
 */
package app.registry2;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;

import com.renterio.watchlist_impl.ui.details.components.ValueSupplier;

import org.jetbrains.annotations.NotNull;

public final class DependencyHolder {
    @NotNull
    public static final DependencyHolder instance = new DependencyHolder();

    @NotNull
    public static final LazyValue lazyWatchlistDetails = LazyFactory.create(
            new ValueSupplier(23)
    );

    /**
     * The constructor is private, so instance is the only DependencyHolder.
     */
    private DependencyHolder() {
    }
}
