/*
 * When invoked, sets holder.builtInsModule to module and returns null. Only one set is allowed: if
 * the holder already has a module, even the same one, invoke throws AssertionError naming both
 * modules.
 */
package app.builtins;

import ev.B_2;

import kotlin.jvm.functions.Function0;

public final class BuiltInsModuleSetter implements Function0<Void> {

    public final BuiltInsModuleHolder holder;

    public final B_2 module;

    public BuiltInsModuleSetter(BuiltInsModuleHolder holder, B_2 module) {
        this.holder = holder;
        this.module = module;
    }

    @Override
    public Void invoke() {
        if (holder.builtInsModule != null) {
            throw new AssertionError("Built-ins module is already set: " + holder.builtInsModule + " (attempting to reset to " + this.module + ")");
        }
        holder.builtInsModule = this.module;
        return null;
    }
}
