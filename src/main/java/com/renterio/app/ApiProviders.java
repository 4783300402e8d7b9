/*
 * Holds two shared LazyValue fields, each made once during class initialization by
 * ModuleBuilders.buildModule from a ModuleLambda given a different int.
 */
package com.renterio.app;

import di.ModuleBuilders;
import app.di.modules2.ModuleLambda;
import providers.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class ApiProviders {
   @NotNull
   public static final LazyValue primaryApi = ModuleBuilders.buildModule(new ModuleLambda(24));
   @NotNull
   public static final LazyValue secondaryApi = ModuleBuilders.buildModule(new ModuleLambda(25));
}
