package app.core.keys;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;

/**
 * Built once at class load; every reader shares this one instance.
 */
public final class SavingsModule {
    @NotNull
    public static final wx.a_2 instance = n6_2.b(new DiModuleFunction(0));
}
