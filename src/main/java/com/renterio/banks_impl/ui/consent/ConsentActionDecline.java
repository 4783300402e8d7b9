/*
 * Stateless consent action whose private constructor leaves INSTANCE the only instance.
 */
package com.renterio.banks_impl.ui.consent;

import org.jetbrains.annotations.NotNull;

public final class ConsentActionDecline implements ConsentAction {
    @NotNull
    public static final ConsentActionDecline INSTANCE = new ConsentActionDecline();

    private ConsentActionDecline() {
    }
}
