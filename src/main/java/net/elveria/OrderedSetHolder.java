/*
 * Holds one mutable set that keeps insertion order and ignores duplicate adds.
 */
package net.elveria;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class OrderedSetHolder {

    @NotNull
    public final LinkedHashSet items = new LinkedHashSet();
}
