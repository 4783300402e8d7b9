/*
 * Holds one LazyValue, built when the class initializes by passing a ModuleRegistrar constructed
 * with 12 to buildModule.
 */
package app.services2;

import app.di9.PeltedorHelpersKt;
import app.di15.ModuleRegistrar;
import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class SharedInstances {
    @NotNull
    public static final LazyValue sharedInstance = PeltedorHelpersKt.buildModule(new ModuleRegistrar(12));
}
