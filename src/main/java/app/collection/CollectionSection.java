/*
 * Places the collection grid inside a list item slot. Unless the composer skips, it wraps a new
 * CollectionGridContent for the same collection and handlers in a composable lambda keyed
 * 150885427 and passes that lambda to ListItemSlot as its content.
 */
package app.collection;

import com.renterio.investments.discover.domain.model.StandardCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdas;

import remote.image.ListItemKt;

import runtime.Composer;

public final class CollectionSection implements Function2 {

    public final StandardCollection collection;
    public final CollectionViewHolder handlers;

    public CollectionSection(StandardCollection standardCollection, CollectionViewHolder collectionViewHolder) {
        this.collection = standardCollection;
        this.handlers = collectionViewHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The key 150885427 identifies this lambda to the composer; a new
            // CollectionGridContent is built on each pass that is not skipped.
            ListItemKt.ListItemSlot(ComposableLambdas.create(composer, 150885427, new CollectionGridContent(this.collection, this.handlers)), composer, 6);
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
