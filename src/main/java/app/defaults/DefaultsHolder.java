package app.defaults;

import Z9.n6_2;

import app.di.DiModuleDefinition;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * store is built once, on first use, from DiModuleDefinition(11).
 */
public final class DefaultsHolder {
    @NotNull
    public static final Module store = n6_2.b(new DiModuleDefinition(11));
}
