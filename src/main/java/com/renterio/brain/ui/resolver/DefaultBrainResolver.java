/*
 * Stateless BrainResolver kept as one shared INSTANCE; the private constructor prevents any other
 * instances.
 */
package com.renterio.brain.ui.resolver;

import org.jetbrains.annotations.NotNull;

public final class DefaultBrainResolver implements BrainResolver {

    @NotNull
    public static final DefaultBrainResolver INSTANCE = new DefaultBrainResolver();

    private DefaultBrainResolver() {
    }
}
