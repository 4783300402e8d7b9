/*
 * Holds one LazyValue, built once when the class initializes by passing ModuleLambda(8) to
 * ModuleHelpers.buildModule.
 */
package store;

import di.ModuleHelpers;

import modules.ModuleLambda;

import values.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class StoreHolder {

    @NotNull
    public static final LazyValue store = ModuleHelpers.buildModule(new ModuleLambda(8));
}
