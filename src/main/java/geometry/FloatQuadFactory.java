/*
 * zero() builds a new FloatQuadValue with all four components set to 0.
 */
package geometry;

import org.jetbrains.annotations.NotNull;

public final class FloatQuadFactory {
    @NotNull
    public static final FloatQuadValue zero() {
        return new FloatQuadValue(0f, 0f, 0f, 0f);
    }
}
