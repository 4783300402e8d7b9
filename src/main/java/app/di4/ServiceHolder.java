package app.di4;

import app.di3.ModuleDefinition;
import app.di9.PeltedorHelpersKt;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;

public final class ServiceHolder {

    /**
     * A single static Module shared by every caller, created when ServiceHolder loads.
     */
    @NotNull
    public static final Module serviceHolder = PeltedorHelpersKt.buildModule(new ModuleDefinition(9));
}
