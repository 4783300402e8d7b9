/*
 * Declares local watchlist storage calls: wipe every entry, rename one entry by id, and find an id
 * from a watchlist name.
 */
package app.cache;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface WatchlistLocalStore {
    Unit clearAll();

    Unit renameEntry(long id, @NotNull String newName);

    Long findIdByName(@NotNull String watchlistName);
}
