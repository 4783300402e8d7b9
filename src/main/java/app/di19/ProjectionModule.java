package app.di19;

import Z9.n6_2;

import app.di15.ModuleRegistrar;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Created once when the class loads and shared by every user.
 */
public final class ProjectionModule {
    @NotNull
    public static final Module instance = n6_2.b(new ModuleRegistrar(29));
}
