/*
 * Holds one static lazy value, created at class initialisation by passing a DiModuleDefinition(24)
 * to buildModule.
 */
package app.di2;

import app.di.DiModuleDefinition;
import app.di9.PeltedorHelpersKt;
import app.lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class Dependencies {
    @NotNull
    public static final LazyValue instance = PeltedorHelpersKt.buildModule(new DiModuleDefinition(24));
}
