/*
 * Keeps PocketsContent wrapped in one a_2 value with a fixed int key, built once at class load and
 * shared as backgroundBoxLambda.
 */
package com.renterio.pockets.ui.list.components.pockets;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class PocketsComposables {
    @NotNull
    public static final PocketsComposables INSTANCE = new PocketsComposables();

    @NotNull
    public static final a_2 backgroundBoxLambda = new a_2(1342095998, false, PocketsContent.INSTANCE);

    public PocketsComposables() {
    }
}
