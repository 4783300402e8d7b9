package app.di19;

import Z9.n6_2;

import app.di15.ModuleRegistrar;

import org.jetbrains.annotations.NotNull;

/**
 * Created once when the class loads and shared by every user.
 */
public final class ProjectionModule {
    @NotNull
    public static final wx.a_2 instance = n6_2.b(new ModuleRegistrar(29));
}
