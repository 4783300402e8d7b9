package app.store;

import Z9.n6_2;

import app.di.DiModuleDefinition;

import org.jetbrains.annotations.NotNull;

/**
 * store is built once, when the class is first used.
 */
public final class StoreHolder {
    /**
     * Built from DiModuleDefinition(7). DefaultsHolder builds from DiModuleDefinition(11), so the
     * two stores are separate.
     */
    @NotNull
    public static final wx.a_2 store = n6_2.b(new DiModuleDefinition(7));
}
