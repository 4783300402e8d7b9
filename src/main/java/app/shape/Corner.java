/*
 * Lists the four rectangle corners clockwise from top left, with a cached entries list.
 */
package app.shape;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Corner {
    TopLeft,
    TopRight,
    BottomRight,
    BottomLeft;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
