/*
 * Stateless singleton that maps a node to a new list holding A0_3() of each e0_2 in its l()
 * result, in the same order. An argument that is not an e0_2 throws ClassCastException.
 */
package collections.mapping;

import bv.e0_2;

import java.util.ArrayList;

import yu.q_2;

public final class ChildListMapper implements cw.b_2.c_2 {

    public static final ChildListMapper INSTANCE = new ChildListMapper();

    @Override
    public final Iterable a(Object tr_node) {
        bv.a_2 node = (e0_2) tr_node;

        Iterable lifecycle1_panels = (Iterable) node.l();

        ArrayList ttlSet = new ArrayList<>(q_2.s(lifecycle1_panels, 10));

        for (e0_2 node1 : (Iterable<e0_2>) lifecycle1_panels) {

            ttlSet.add(node1.A0_3());

        }

        return ttlSet;
    }

}
