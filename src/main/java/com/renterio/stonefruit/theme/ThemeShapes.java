/*
 * Builds one shape scale at class load from three rounded corner shapes with radii 12, 16 and 24,
 * passed small, medium, large in that order, and exposes it as a single static field.
 */
package com.renterio.stonefruit.theme;

import layout.Alignment;

import material.ShapeScale;

import org.jetbrains.annotations.NotNull;

import shape.CornerShape;
import shape.CornerShapes;

public final class ThemeShapes {
    @NotNull
    public static final ShapeScale shapes;

    static {
        Alignment.AlignmentCompanion companion = Alignment.Companion;
        CornerShape small = CornerShapes.rounded(12);
        CornerShape medium = CornerShapes.rounded(16);
        CornerShape large = CornerShapes.rounded(24);
        shapes = new ShapeScale(small, medium, large);
    }

}
