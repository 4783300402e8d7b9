/*
 * Feeds one standard collection into CollectionSections.Section as a section. Each chunk of the
 * collection's items goes through ComposeUtilsKt.checkList and is wrapped in a ListHolder, and the
 * resulting list is checked again before it is passed on. It also passes the id, title and
 * full-list flag, a CountryPickerCallback built from the handlers and the collection, and the
 * handlers' item-click function. When the change bits report nothing new and the composer is
 * skipping, it does nothing.
 */
package app.collection;

import com.renterio.investments.discover.domain.model.CollectionItem;
import com.renterio.investments.discover.domain.model.StandardCollection;
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback;
import com.renterio.ui.compose.utils.ComposeUtilsKt;
import com.renterio.ui.compose.utils.ListHolder;

import iterables.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import app.discover.collections.CollectionSections;

public final class CollectionGridContent implements Function2 {
    public final StandardCollection collection;
    public final CollectionViewHolder handlers;

    public CollectionGridContent(StandardCollection standardCollection, CollectionViewHolder collectionViewHolder) {
        this.collection = standardCollection;
        this.handlers = collectionViewHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final StandardCollection standardCollection = this.collection;
            String id = standardCollection.getId();
            String title = standardCollection.getTitle();
            boolean isFullListAvailable = standardCollection.isFullListAvailable();
            Iterable<List<CollectionItem>> itemsChunked = standardCollection.getItemsChunked();
            // The size passed here is only a capacity hint, with 10 as the fallback; the list
            // still grows if there are more chunks.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(itemsChunked, 10));
            for (List<CollectionItem> list : itemsChunked) {
                // Each chunk is checked before wrapping, so a rejected chunk stops the section
                // before any holder is added.
                ComposeUtilsKt.checkList(list);
                ListHolder<List<CollectionItem>> of = ListHolder.of(list);
                arrayList.add(of);
            }
            final CollectionViewHolder collectionViewHolder = this.handlers;
            // The outer list of holders is checked too, after every chunk has been wrapped.
            ComposeUtilsKt.checkList(arrayList);
            // The callback receives both the handlers and the collection, while item clicks go
            // straight to onCollectionItemClick.
            CollectionSections.Section(id, title, isFullListAvailable, arrayList, new CountryPickerCallback(27, collectionViewHolder, standardCollection), collectionViewHolder.onCollectionItemClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
