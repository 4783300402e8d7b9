/*
 * Builds one dependency module at class load and shares that single LazyValue through a static
 * field.
 */
package app.di.onboarding;

import app.di.module.LazyValue;
import app.di9.PeltedorHelpersKt;
import app.di3.ModuleDefinition;

import org.jetbrains.annotations.NotNull;

public final class ExtraModule {
    @NotNull
    public static final LazyValue module;

    static {
        module = PeltedorHelpersKt.buildModule(new ModuleDefinition(16));
    }
}
