/*
 * A stateless CryptoStatusResolver singleton; the private constructor keeps INSTANCE as the only
 * object, so identity checks work.
 */
package com.renterio.crypto_impl.ui.resolver;

import org.jetbrains.annotations.NotNull;

public final class NotAllowedResolver implements CryptoStatusResolver {
    @NotNull
    public static final NotAllowedResolver INSTANCE = new NotAllowedResolver();

    private NotAllowedResolver() {
    }
}
