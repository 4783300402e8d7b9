/*
 * Stateless consent action whose private constructor leaves INSTANCE the only instance.
 */
package com.renterio.banks_impl.ui.consent;

import org.jetbrains.annotations.NotNull;

public final class ConsentActionAccept implements ConsentAction {
    @NotNull
    public static final ConsentActionAccept INSTANCE = new ConsentActionAccept();

    private ConsentActionAccept() {
    }
}
