/*
 * Stateless singleton LinkedAccountsState for the unlink case; use instance.
 */
package com.renterio.home.ui.home.linked_accounts;

import org.jetbrains.annotations.NotNull;

public final class UnlinkAction implements LinkedAccountsState {
    @NotNull
    public static final UnlinkAction instance = new UnlinkAction();

    private UnlinkAction() {
    }
}
