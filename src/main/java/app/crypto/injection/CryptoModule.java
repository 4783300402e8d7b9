/*
 * Holds one static LazyValue, built once at class initialization by passing a DiModuleFunction to
 * ModuleBuildersKt.buildModule.
 */
package app.crypto.injection;

import app.core.keys.DiModuleFunction;
import app.di.ModuleBuildersKt;

import app.lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class CryptoModule {
    @NotNull
    public static final LazyValue cryptoService = ModuleBuildersKt.buildModule(new DiModuleFunction(24));

}
