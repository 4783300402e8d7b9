/*
 * Holds one static LazyValue built by buildModule from ModuleDefinition 25, created when the class
 * initializes.
 */
package app.ui.resources2;

import app.di9.PeltedorHelpersKt;
import app.di3.ModuleDefinition;

import app.lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class RegistryHolder3 {
    @NotNull
    public static final LazyValue cachedRegistry =
            PeltedorHelpersKt.buildModule(
                    new ModuleDefinition(25));
}
