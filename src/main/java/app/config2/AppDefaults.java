/*
 * Holds one shared LazyValue named defaults, produced by ModuleHelpers.buildModule from a
 * DefinitionLambda built with the argument 20.
 */
package app.config2;

import di.ModuleHelpers;

import modules.DefinitionLambda;

import org.jetbrains.annotations.NotNull;

import util.LazyValue;

public final class AppDefaults {
    @NotNull
    public static final LazyValue defaults = ModuleHelpers.buildModule(new DefinitionLambda(20));
}
