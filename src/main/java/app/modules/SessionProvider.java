/*
 * Exposes one lazily held value built by ModuleBuilders from module definition 29.
 */
package app.modules;

import app.di.DiModuleDefinition;
import app.di.LazyValue;
import app.di.ModuleBuilders;

import org.jetbrains.annotations.NotNull;

public final class SessionProvider {
    @NotNull
    public static final LazyValue sessionStore = ModuleBuilders.buildModule(new DiModuleDefinition(29));
}
