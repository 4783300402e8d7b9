/*
 * A stateless CryptoStatusResolver singleton; the private constructor keeps INSTANCE as the only
 * object.
 */
package com.renterio.crypto_impl.ui.resolver;

import org.jetbrains.annotations.NotNull;

public final class CompletedResolver implements CryptoStatusResolver {
    @NotNull
    public static final CompletedResolver INSTANCE = new CompletedResolver();

    private CompletedResolver() {
    }
}
