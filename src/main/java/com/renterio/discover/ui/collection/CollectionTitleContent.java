/*
 * Renders the collection app bar. On a call that is not skipped, it takes collectionName from the
 * title state's current value and passes it, with the list state and back callback, to
 * CompleteCollectionAppBar.
 */
package com.renterio.discover.ui.collection;

import B0.m1_2;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectionTitleContent implements Function2 {
    public final Function0<Unit> $onBack;
    public final G_2 $state;
    public final m1_2<CompleteCollectionState> $titleState;

    public CollectionTitleContent(G_2 lazyListState, Function0<Unit> function0, m1_2<CompleteCollectionState> mutableState) {
        this.$state = lazyListState;
        this.$onBack = function0;
        this.$titleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The name is read afresh from titleState on every run, so a change to the holder's
            // value shows up the next time this runs. The value must be non-null here, or reading
            // collectionName throws.
            CompleteCollectionScreenKt.CompleteCollectionAppBar(this.$titleState.getValue().collectionName, this.$state, this.$onBack, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
