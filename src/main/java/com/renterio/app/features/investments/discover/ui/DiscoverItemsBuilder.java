/*
 * Turns lists of discover collections into ordered lists of UI components. One builder puts the
 * educational-video entry right after the first collection. The other lists every collection in
 * turn and can end with a see-all button. Both accept null input and return a new list that may be
 * empty.
 */
package com.renterio.app.features.investments.discover.ui;

import com.renterio.investments.discover.domain.model.DiscoverCollection;

import component.CollectionComponent;
import component.Component;
import component.EducationalVideoComponent;
import component.SeeAllButtonItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiscoverItemsBuilder {
    /**
     * The order is the first collection, then the video component if list2 is non-null, then the
     * rest; three collections with videos give [C0, video, C1, C2]. An empty but non-null list2
     * still adds the video component.
     */
    public static ArrayList<Component> buildDiscoverItems(List<DiscoverCollection> list, List<String> list2) {
        ArrayList<Component> arrayList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            arrayList.add(new CollectionComponent(CollectionsKt.first(list)));
        }
        if (list2 != null) {
            arrayList.add(new EducationalVideoComponent(list2));
        }
        if (list != null) {
            int size = list.size();
            // The loop starts at 1 because index 0 was added above; for an empty list, size is 0
            // and the loop does not run.
            for (int i = 1; i < size; i++) {
                arrayList.add(new CollectionComponent(list.get(i)));
            }
        }
        return arrayList;
    }

    public static ArrayList<Component> buildDiscoverItemsWithFooter(List<DiscoverCollection> list, boolean z) {
        ArrayList<Component> arrayList = new ArrayList<>();
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<DiscoverCollection> it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add(Boolean.valueOf(arrayList.add(new CollectionComponent(it.next()))));
            }
        }
        // The see-all button is added only when z is true and at least one collection was added,
        // so a null or empty list returns an empty list even when z is set.
        if (z && (arrayList.isEmpty() ^ true)) {
            arrayList.add(SeeAllButtonItem.INSTANCE);
        }
        return arrayList;
    }
}
