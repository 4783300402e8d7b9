package com.renterio.onboarding.ui.pincreation.enterpin

/**
 * Input states of the PIN field.
 *
 * [RESET] is set together with an emptied PIN after a failed store or confirm.
 */
public enum class InputState {
    /**
     * Both failure paths set RESET rather than EMPTY, even though currentPin is emptied either
     * way.
     */
    EMPTY, ADD, REMOVE, RESET,
}
