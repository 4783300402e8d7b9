/*
 * Single shared SuccessState value; the private constructor leaves instance as its only object.
 */
package com.renterio.compliance.ui.overview.success;

import org.jetbrains.annotations.NotNull;

public final class InitialState implements SuccessState {

    @NotNull
    public static final InitialState instance = new InitialState();

    private InitialState() {

    }
}
