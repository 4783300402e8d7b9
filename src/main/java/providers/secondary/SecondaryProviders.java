package providers.secondary;

import app.di9.PeltedorHelpersKt;
import app.core.keys.DiModuleFunction;

import wx.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class SecondaryProviders {
    @NotNull
    public static final LazyValue secondaryProvider = PeltedorHelpersKt.buildModule(new DiModuleFunction(29));
}
