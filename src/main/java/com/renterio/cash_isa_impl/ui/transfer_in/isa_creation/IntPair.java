/*
 * Holds two immutable ints, first and second, set once in the constructor.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
