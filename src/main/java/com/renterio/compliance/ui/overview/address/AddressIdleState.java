/*
 * Single address UI state, reached only through INSTANCE because the private constructor blocks
 * any other instance.
 */
package com.renterio.compliance.ui.overview.address;

import org.jetbrains.annotations.NotNull;

public final class AddressIdleState implements AddressUiState {

    @NotNull
    public static final AddressIdleState INSTANCE = new AddressIdleState();

    private AddressIdleState() {
    }
}
