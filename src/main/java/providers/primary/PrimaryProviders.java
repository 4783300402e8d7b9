package providers.primary;

import app.di9.PeltedorHelpersKt;
import app.core.keys.DiModuleFunction;

import wx.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class PrimaryProviders {
    @NotNull
    public static final LazyValue primaryProvider = PeltedorHelpersKt.buildModule(new DiModuleFunction(28));
}
