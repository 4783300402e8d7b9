/*
 * Immutable ChartEntry2 point holding float x and y, with value-based equals, hashCode and a
 * readable toString.
 */
package chart.entry;

import app.investments.util.HashUtils;

import org.jetbrains.annotations.NotNull;

public final class FloatEntry implements ChartEntry2 {
    public final float x;
    public final float y;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatEntry)) {
            return false;
        }
        FloatEntry floatEntry = (FloatEntry) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.x, floatEntry.x) == 0 && Float.compare(this.y, floatEntry.y) == 0;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final int hashCode() {
        // Gives 31*hash(x)+hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("FloatEntry(x=");
        sb.append(this.x);
        sb.append(", y=");
        return HashUtils.appendAndClose(sb, this.y, ')');
    }

    public FloatEntry(float f, float f2) {
        this.x = f;
        this.y = f2;
    }
}
