/*
 * Returns the collection from l() as an iterable, read from node.a() when unwrap is true and from
 * the node itself otherwise. A null node, a null a() result or a null collection gives B_2.a
 * instead.
 */
package collections.mapping;

import java.util.Collection;

import yu.B_2;

public final class OptionalChildListMapper implements cw.b_2.c_2 {

    public final boolean unwrap;

    public OptionalChildListMapper(boolean unwrap) {
        this.unwrap = unwrap;
    }

    @Override
    public final Iterable a(Object tr_node) {
        bv.b_2 node = (bv.b_2) tr_node, lifecyle_collection;

        if (this.unwrap) {
            lifecyle_collection = node != null ? node.a() : null;
        } else {
            lifecyle_collection = node;
        }

        Collection collection = lifecyle_collection == null ? null : lifecyle_collection.l();

        return collection == null ? B_2.a : (Iterable) collection;
    }

}
