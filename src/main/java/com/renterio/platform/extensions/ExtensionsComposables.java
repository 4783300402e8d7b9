/*
 * Holds a single J0.a_2 built once around NoOpContent, for shared use as empty content.
 */
package com.renterio.platform.extensions;

import org.jetbrains.annotations.NotNull;

public final class ExtensionsComposables {

    @NotNull
    public static final ExtensionsComposables INSTANCE = new ExtensionsComposables();

    @NotNull
    public static final J0.a_2 lambda;

    static {
        NoOpContent noOpContent = NoOpContent.INSTANCE;
        // The J0.a_2 is given the fixed key -585687920, false and the NoOpContent singleton.
        lambda = new J0.a_2(-585687920, false, noOpContent);
    }
}
