/*
 * Exposes one lazily held value built by ModuleBuilders from module definition 28.
 */
package di.providers;

import app.di.DiModuleDefinition;
import app.di.LazyValue;
import app.di.ModuleBuilders;

import org.jetbrains.annotations.NotNull;

public final class UserProfileProvider {
    @NotNull
    public static final LazyValue userProfileStore = ModuleBuilders.buildModule(new DiModuleDefinition(28));
}
