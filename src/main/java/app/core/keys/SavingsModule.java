package app.core.keys;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Built once at class load; every reader shares this one instance.
 */
public final class SavingsModule {
    @NotNull
    public static final Module instance = n6_2.b(new DiModuleFunction(0));
}
