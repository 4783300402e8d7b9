/*
 * Derives a search-field shape by taking A1_2.b(composer).a and calling its a(...) with m0.c_2.a
 * for all four corners, between composer.v and composer.I.
 */
package com.renterio.ui.compose.textfield;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

public final class TextFieldShapesKt {
    @NotNull
    public static final m0.a_2 searchFieldShape(B0.j_2 composer) {
        composer.v(530760867);
        A1_2.a.getClass();
        m0.a_2 baseShape = A1_2.b(composer).a;
        m0.b_2 cornerSize = m0.c_2.a;
        m0.g_2 shape = baseShape.a(cornerSize, cornerSize, cornerSize, cornerSize);
        composer.I();
        return shape;
    }
}
