/*
 * A singleton DiscoverCollectionSource that holds no collection: its constructor passes null to
 * the parent, and getCollection always returns null.
 */
package app.discover;

import com.renterio.investments.discover.domain.model.DiscoverCollection;

import org.jetbrains.annotations.NotNull;

public final class EmptyDiscoverCollections extends DiscoverCollectionSource{
    @NotNull
    public final static EmptyDiscoverCollections instance = new EmptyDiscoverCollections();

    private EmptyDiscoverCollections(){
        super(null);
    }

    @Override
    public final DiscoverCollection getCollection(){
        return null;
    }
}
