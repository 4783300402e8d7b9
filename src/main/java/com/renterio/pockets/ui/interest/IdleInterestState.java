/*
 * Single shared, stateless InterestEvent value; the private constructor keeps instance the only
 * one.
 */
package com.renterio.pockets.ui.interest;

import org.jetbrains.annotations.NotNull;

public final class IdleInterestState implements InterestEvent {
    @NotNull
    public static final IdleInterestState instance = new IdleInterestState();

    private IdleInterestState() {
    }
}
