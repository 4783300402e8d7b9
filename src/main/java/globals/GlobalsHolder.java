/*
 * Exposes one static LazyValue, built by ModuleBuilders from a DiModuleDefinition when the class
 * is initialized.
 */
package globals;

import app.di.DiModuleDefinition;
import app.modules.ModuleBuilders;
import values.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class GlobalsHolder {
    @NotNull
    public static final LazyValue defaultScope = ModuleBuilders.buildModule(new DiModuleDefinition(27));
}
