package app.di4;

import app.di3.ModuleDefinition;
import app.di9.PeltedorHelpersKt;

import org.jetbrains.annotations.NotNull;

import wx.LazyValue;

public final class ServiceHolder {

    /**
     * A single static LazyValue shared by every caller, created when ServiceHolder loads.
     */
    @NotNull
    public static final LazyValue serviceHolder = PeltedorHelpersKt.buildModule(new ModuleDefinition(9));
}
